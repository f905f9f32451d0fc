// Stand-in for TextBannerView's item click listener (library not served): only the members this app calls.
package com.superluo.textbannerlibrary;

/** Told which line of the banner was tapped: its text and its position in the data. */
public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
