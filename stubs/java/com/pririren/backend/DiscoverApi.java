// Stand-in for the app's server: discover (articles, circle posts, comments, likes, publishing) and the man-machine exam endpoints.
package com.pririren.backend;

class DiscoverApi {
    static void register(Backend b) {
    }
}
