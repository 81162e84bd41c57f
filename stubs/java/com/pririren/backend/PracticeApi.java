// Stand-in for the app's server: practice (questions, papers, reports, mock and past exams) endpoints.
package com.pririren.backend;

class PracticeApi {
    static void register(Backend b) {
    }
}
