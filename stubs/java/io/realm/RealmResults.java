// Stand-in for Realm (io.realm): the real library needs a bytecode plugin and Android native code; only the members this app uses.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Query result: a read-only list of the stored objects (a snapshot taken when the query ran). */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        Comparator<E> c = Comparator.comparing(e -> (Comparable) Realm.value(e, fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
        Collections.sort(sorted, sortOrder == Sort.DESCENDING ? c.reversed() : c);
        return new RealmResults<>(sorted);
    }

    public boolean deleteAllFromRealm() {
        for (E e : items) {
            Realm.remove(e);
        }
        boolean any = !items.isEmpty();
        items.clear();
        return any;
    }

    public void deleteFromRealm(int location) {
        Realm.remove(items.remove(location));
    }
}
