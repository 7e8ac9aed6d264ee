/* Stand-in for ConvenientBanner's item click listener (library not served by Maven Central). */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
