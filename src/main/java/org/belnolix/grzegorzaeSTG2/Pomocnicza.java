/*
 * Declares an empty public class with no fields or methods.
 */
package org.belnolix.grzegorzaeSTG2;

public class Pomocnicza {
}
