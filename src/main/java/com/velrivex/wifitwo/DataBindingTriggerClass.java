/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.velrivex.wifitwo;

public class DataBindingTriggerClass {
}
