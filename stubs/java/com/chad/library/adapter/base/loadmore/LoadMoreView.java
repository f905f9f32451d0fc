// Stand-in for BaseRecyclerViewAdapterHelper 2.x's LoadMoreView (not served here): the app only
// keeps one in a field (Main1Fragment) and calls nothing on it.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
}
