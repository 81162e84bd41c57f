/*
 * Declares an empty class with no fields or methods.
 */
package com.pririren.shituzaixian.ui.discover.discoverdetail;

public class DiscoverDetailBean {
}
