// Stand-in for the app's server: courses, lessons, live sessions, interview items and course orders endpoints.
package com.pririren.backend;

class CourseApi {
    static void register(Backend b) {
    }
}
