package com.pririren.shituzaixian.ui.practice.dopractice;

/**
 * Entry of the continue list kept by TestHubHelper; no members are read.
 */
public class QuestionContinueModel {

}
