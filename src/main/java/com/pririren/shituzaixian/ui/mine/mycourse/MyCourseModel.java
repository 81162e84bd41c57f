/*
 * Declares an empty package-private class with no state or behaviour.
 */
package com.pririren.shituzaixian.ui.mine.mycourse;

class MyCourseModel {
}
