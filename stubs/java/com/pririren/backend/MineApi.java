// Stand-in for the app's server: the user's own pages (profile, orders, addresses, messages, downloads, settings) endpoints.
package com.pririren.backend;

class MineApi {
    static void register(Backend b) {
    }
}
