/*
 * Splits text into display lines that fit a character width and keeps the last result.
 * changeTextToLines reruns wrapStringToArray only when the text or width differs from the previous
 * call. wrapStringToArray splits at newline characters and breaks each long line at word
 * boundaries found by BreakIterator. trimString strips leading and trailing newline and
 * carriage-return characters for the truncate mode.
 */
package org.belnolix.grzegorzaeSTG2;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class TextToLines {


        /**
         * Cache of the previous call; oldOryginal starts null, so the first call always wraps.
         */
        private String oldOryginal = null;
        private int oldLinewidth;
        /**
         * Repeat calls return this same array object, so a caller that edits its elements edits
         * the cached lines too.
         */
        private String wrappedLines[] = null;


        private static String[] wrapStringToArray(String original, int linewidth,
                                                  boolean truncate) {
            BreakIterator breakiterator = BreakIterator.getWordInstance();
            String[] returnArray;

            // Empty text yields a one-element array holding the empty string, not an empty array.
            if (original.length() == 0) {
                returnArray = new String[1];
                returnArray[0] = original;
            } else {
                int startPos = 0;

                // Truncate mode keeps the text as one line with inner newlines turned into spaces;
                // the width check below can still split it.
                if (truncate) {
                    // usuń znaki nowej linii z początku i końca
                    original = trimString(original);

                    // zamień znaki nowej linii na spacje
                    original = original.replace('\n', ' ');

                    returnArray = new String[1];
                    returnArray[0] = original;
                } else {
                    // StringTokenizer skips empty tokens, so blank lines are dropped: a\n\nb gives
                    // two lines.
                    StringTokenizer tokenizer = new StringTokenizer(original,
                            "\n");

                    int tokenCount = tokenizer.countTokens();

                    returnArray = new String[tokenCount];

                    for (int count = 0; count < tokenCount; count++) {
                        returnArray[count] = tokenizer.nextToken();
                    }
                }

                if (linewidth < 1)
                    linewidth = 1;

                // This test uses the whole text's length, newlines included; a shorter text
                // returns its lines unbroken, and a longer one is rebuilt only when some line is
                // at least linewidth long.
                if (original.length() > linewidth) {
                    boolean done = true;

                    for (int count = 0; count < returnArray.length; count++) {
                        // done turns false at the first line of length linewidth or more; that
                        // pass rebuilds every line and returns, so no later pass runs.
                        if (done
                                && (returnArray[count].length() < linewidth)) {
                            done = true;
                        } else {
                            done = false;
                        }

                        if (!done) {
                            ArrayList<String> arrayList = new ArrayList<>();

                            for (int count2 = 0; count2 < returnArray.length;
                                    count2++) {
                                // A line exactly linewidth long is also broken, since pieces are
                                // kept shorter than linewidth.
                                if (returnArray[count2].length() >= linewidth) {
                                    breakiterator.setText(returnArray[count2]);

                                    int prevEnd = 0;
                                    int end = breakiterator.next();

                                    // dziel linię na kawałki nie dłuższe niż linewidth
                                    while (true) {
                                        // Moves to the last word boundary that keeps the piece
                                        // shorter than linewidth. Example with linewidth 10 and
                                        // "alpha beta gamma": boundaries 5, 6, 10, 11 and 16 give
                                        // "alpha " (0 to 6), "beta " (6 to 11) and "gamma" (11 to
                                        // the end).
                                        while ((end - startPos < linewidth)
                                                && (end != BreakIterator.DONE)) {
                                            prevEnd = end;
                                            end = breakiterator.next();
                                        }

                                        // With no boundary left, the rest of the line, which the
                                        // loop showed is shorter than linewidth, becomes the last
                                        // piece.
                                        if (end == BreakIterator.DONE) {
                                            prevEnd = returnArray[count2].length();
                                            end = prevEnd;
                                        }

                                        // prevEnd 0 means even the first boundary is too far, so
                                        // one word is wider than linewidth; it is emitted whole
                                        // and that piece exceeds linewidth.
                                        if (prevEnd == 0) {
                                            prevEnd = end;
                                        }

                                        arrayList.add(returnArray[count2].substring(
                                                startPos, prevEnd));
                                        startPos = prevEnd;
                                        // Resetting prevEnd lets the zero test above detect an
                                        // overlong word in the next piece.
                                        prevEnd = 0;

                                        // startPos is shared across lines, so it must return to 0
                                        // before the next line.
                                        if (startPos >= returnArray[count2].length()) {
                                            startPos = 0;
                                            break;
                                        }
                                    }
                                } else {
                                    arrayList.add(returnArray[count2]);
                                }
                            }

                            returnArray = arrayList.toArray(new String[arrayList.size()]);

                            return returnArray;
                        }
                    }
                }
            }

            return returnArray;
        }

        /**
         * Strips only \n and \r at either end; spaces and tabs are kept.
         */
        private static String trimString(String original) {
            int startPos = 0;
            int length = original.length();

            if (length != 0) {
                do {
                    char currentChar = original.charAt(startPos++);

                    if ((currentChar != '\n') && (currentChar != '\r')) {
                        break;
                    }
                } while (startPos < length);

                // Example "\nab\n": the forward scan stops after reading 'a' with startPos 2, so
                // the decrement points back at 'a' and the text becomes "ab\n".
                startPos--;
                original = original.substring(startPos);

                length = original.length() - 1;

                if (length >= 0) {
                    do {
                        char currentChar = original.charAt(length--);

                        if ((currentChar != '\n') && (currentChar != '\r')) {
                            break;
                        }
                    } while (length >= 0);

                    // The backward scan stops after reading the last kept character with length
                    // one below it, so length + 2 is the exclusive end just past it; "ab\n" stops
                    // at 'a' with length 0 and gives "ab".
                    original = original.substring(0, length + 2);
                }
            }
            return original;
        }




        /**
         * Caches the last result, keyed by the text and the linewidth.
         */
        public String[] changeTextToLines(String oryginal,  int linewidth){
            // A null oryginal throws NullPointerException from equals; a change of width alone
            // also forces a new wrap.
            if (!oryginal.equals(oldOryginal) || linewidth != oldLinewidth) {
                wrappedLines = TextToLines.wrapStringToArray(oryginal, linewidth, false);
                oldOryginal = oryginal;
                oldLinewidth = linewidth;
            }
            return wrappedLines;
        }


}
