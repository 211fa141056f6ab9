// Stand-in for Realm (io.realm): the real library needs a bytecode plugin and Android native code; only the members this app uses.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/** Conditions are read from the model fields by reflection (field names as passed); terms AND, or() starts an alternative. */
public class RealmQuery<E extends RealmObject> {
    private interface Cond {
        boolean test(Object o);
    }

    /** A group: OR of clauses, each clause an AND of conditions. */
    private static class Group implements Cond {
        final List<List<Cond>> clauses = new ArrayList<>();

        Group() {
            clauses.add(new ArrayList<Cond>());
        }

        public boolean test(Object o) {
            for (List<Cond> clause : clauses) {
                boolean all = true;
                for (Cond c : clause) {
                    if (!c.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
            return false;
        }
    }

    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Cond c) {
        List<List<Cond>> clauses = groups.peek().clauses;
        clauses.get(clauses.size() - 1).add(c);
        return this;
    }

    /**
     * A field name is only checked when findAll tests a stored object, so a misspelt name gives an
     * empty result when nothing is stored. Realm rejects it as soon as the condition is added.
     */
    public RealmQuery<E> equalTo(final String fieldName, final String value) {
        return add(o -> Objects.equals(Realm.value(o, fieldName), value));
    }

    public RealmQuery<E> equalTo(final String fieldName, final Boolean value) {
        return add(o -> Objects.equals(Realm.value(o, fieldName), value));
    }

    public RealmQuery<E> contains(final String fieldName, final String value) {
        return add(o -> {
            Object v = Realm.value(o, fieldName);
            return v != null && v.toString().contains(value);
        });
    }

    public RealmQuery<E> beginGroup() {
        Group g = new Group();
        add(g);
        groups.push(g);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().clauses.add(new ArrayList<Cond>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new UnsupportedOperationException("endGroup() without beginGroup()");
        groups.pop();
        return this;
    }

    /**
     * Matches are collected into a plain list when this runs. Realm's own findAll results are live
     * and update as the store changes.
     */
    public RealmResults<E> findAll() {
        Group root = groups.getLast();
        List<E> out = new ArrayList<>();
        for (E e : Realm.all(clazz)) {
            if (root.test(e)) out.add(e);
        }
        return new RealmResults<>(out);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }
}
