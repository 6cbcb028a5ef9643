package cn.norrovia.base.adv;

/**
 * A module's helper; a module creates one when it starts.
 */
public class ULAdvHelper {
}
