/*
 * Shared colour-coded chat strings; the listener substitutes the player name for %player%.
 */
package com.lorraria.automute;

public class Utils {

	public static final String PREFIX = "\u00A77[\u00A7bAutoMute\u00A77] \u00A7e";
	public static final String MUTE_MESSAGE = PREFIX + "\u00A7c%player% \u00A7ehas been automuted.";
}
