/*
 * Checks changeTextToLines on an empty text, a wrap at width 5 and no wrap at width 20.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;

import org.junit.Test;

public class TextToLinesTest {

	@Test
	public void eachTextAndWidthGetsItsOwnLines() {
		TextToLines lines = new TextToLines();
		assertArrayEquals(new String[] { "" }, lines.changeTextToLines("", 10));
		// The wrap keeps the space at the end of the first line.
		assertArrayEquals(new String[] { "abc ", "def" }, lines.changeTextToLines("abc def", 5));
		assertArrayEquals(new String[] { "abc def" }, lines.changeTextToLines("abc def", 20));
		assertArrayEquals(new String[] { "ABC DEF" }, lines.changeTextToLines("ABC DEF", 20));
	}
}
