/*
 * Stand-in for the vivo ad SDK's log switch (outside code that can't be had here); the stand-in
 * writes no SDK log.
 */
package com.vivo.mobilead.util;

public class VOpenLog {

	public static void setEnableLog(boolean enable) {
	}
}
