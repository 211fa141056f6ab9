/* Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): not served; only the members this app calls. */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
