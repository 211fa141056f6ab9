/* Stand-in for IndexList (cn.ittiger.indexlist): not served; only the members this app calls. */
package cn.ittiger.indexlist.entity;

/** An item of an indexed list: the field its index letter is taken from. */
public interface BaseEntity {
    String getIndexField();
}
