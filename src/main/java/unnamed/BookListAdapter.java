/*
 * RecyclerView adapter over a list owned by the caller. It reads bookList directly, so after the
 * caller changes that list it calls refreshData to redraw. Each row shows the name, with a 1-based
 * rank when displayOption is set, and the author. A tap passes that row's Booklist to the
 * listener, if one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.readbook.R;
import com.app.readbook.bean.Booklist;

import java.util.List;

/**
 * 描述:书籍列表适配器，显示页面自己的书籍集合
 */
public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {
    public Context context;
    /**
     * The constructor keeps the caller's reference, so changes the caller makes show up after
     * refreshData. A null list gives zero rows.
     */
    public List<Booklist> bookList;
    public boolean displayOption; // true时显示排名
    public OnBookItemClickListener listener;

    public BookListAdapter(Context context, List<Booklist> bookList) {
        this.context = context;
        this.bookList = bookList;
    }

    public void setDisplayOption(boolean displayOption) {
        this.displayOption = displayOption;
    }

    public void setBookListOnitemListener(OnBookItemClickListener listener) {
        this.listener = listener;
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_book_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Booklist book = bookList.get(position);
        // With displayOption on, position 0 with the name "A" shows "1. A". The rank comes from
        // the adapter position, not from any field of the book.
        holder.tv_name.setText(displayOption ? (position + 1) + ". " + book.getName() : book.getName());
        holder.tv_author.setText(book.getAuthor());
        // The click handler captures this row's book, and a recycled holder gets a new handler
        // when it is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before setBookListOnitemListener is called are ignored.
                if (listener != null) {
                    listener.onItemClick(book);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookList == null ? 0 : bookList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_author;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_author = itemView.findViewById(R.id.tv_author);
        }
    }
}
