/*
 * Compares contacts by getSortLetters: equal strings tie, a "#" key sorts after any other key, and
 * all other keys use String.compareTo. For example, "b" against "#" gives -1.
 */
package com.my.organizat.xiangyuproject.ui.activity.homewith;

import com.my.organizat.xiangyuproject.date.api.model.ModelContactEntity;

import java.util.Comparator;

/**
 * Orders contacts by their sort letter A-Z, with "#" last.
 */
public class PinyinComparator implements Comparator<ModelContactEntity> {

    @Override
    public int compare(ModelContactEntity o1, ModelContactEntity o2) {
        String s1 = o1.getSortLetters(), s2 = o2.getSortLetters();
        if (s1.equals(s2)) {
            return 0;
        }
        if ("#".equals(s1)) {
            return 1;
        }
        if ("#".equals(s2)) {
            return -1;
        }
        return s1.compareTo(s2);
    }
}
