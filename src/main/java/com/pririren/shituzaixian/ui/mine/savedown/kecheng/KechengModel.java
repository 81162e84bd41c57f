/*
 * Empty item type for list rows, also the activity's third type argument.
 */
package com.pririren.shituzaixian.ui.mine.savedown.kecheng;

class KechengModel {
}
