// Stand-in for Realm (io.realm): the real library needs a bytecode plugin and Android native code; only the members this app uses.
package io.realm;

/** Base of stored models; an object made by createObject lives in the in-memory store until deleted. */
public abstract class RealmObject {

    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
