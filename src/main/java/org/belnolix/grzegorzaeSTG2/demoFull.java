/*
 * Declares an empty public class that has no fields or methods.
 */
package org.belnolix.grzegorzaeSTG2;

public class demoFull {}
