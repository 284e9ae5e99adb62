/*
 * Receives the Booklist of the tapped row from BookListAdapter.
 */
package unnamed;

import com.app.readbook.bean.Booklist;

/**
 * 描述:书籍列表条目点击
 */
public interface OnBookItemClickListener {
    void onItemClick(Booklist booklist);
}
