/*
 * Declares an empty class with no fields, methods or state of its own.
 */
package com.garvira.fastvpn.bean;

public class AdManger {
}
