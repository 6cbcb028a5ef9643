/*
 * Stand-in for the vivo support library's content-compat base class (outside code that can't be
 * had here); PermissionCompat extends it and nothing calls into it.
 */
package vivo.support.v4.content;

public class a {
}
