// Stand-in for Realm (io.realm): the real library needs a bytecode plugin and Android native code; only the members this app uses.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
