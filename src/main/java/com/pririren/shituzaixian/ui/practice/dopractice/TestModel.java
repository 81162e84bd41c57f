/*
 * Declares an empty type with no fields or methods.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

public class TestModel {

}
