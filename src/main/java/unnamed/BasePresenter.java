/*
 * Shared request path for the book list presenters. The constructor casts the view to its Activity
 * and builds a Retrofit BookApi from the base_url string with Gson conversion, posting callbacks
 * to the main looper. request can show a progress dialog and then enqueues the call. On a
 * successful response with a body, it dismisses the dialog and passes the result to
 * view.onBookListLoaded, unless the activity is destroyed. Any other outcome dismisses the dialog
 * and shows a failure toast, with no call to the view.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.readbook.R;
import com.app.readbook.bean.BookListEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述:书籍列表Presenter的公共请求，回调在主线程
 */
public abstract class BasePresenter {
    public final BookListView view;
    public final Activity activity;
    public final BookApi api;

    public BasePresenter(BookListView view) {
        this.view = view;
        // The view passed in must be an Activity; otherwise this cast throws ClassCastException.
        this.activity = (Activity) view;
        // Callbacks run on the main thread, so they can touch views and dismiss dialogs, and they
        // can also show toasts.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(activity.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(BookApi.class);
    }

    // loading为true时显示加载框，直到请求结束
    public void request(Call<HttpResult<BookListEntity>> call, boolean loading) {
        final ProgressDialog dialog = loading ? ProgressDialog.show(activity, null, "加载中...") : null;
        call.enqueue(new Callback<HttpResult<BookListEntity>>() {
            @Override
            public void onResponse(Call<HttpResult<BookListEntity>> call, Response<HttpResult<BookListEntity>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dismiss(dialog);
                    // 页面关闭后控件已解绑，不再回调
                    if (!activity.isDestroyed()) {
                        view.onBookListLoaded(response.body());
                    }
                } else {
                    // A non-2xx status or an empty body goes through the same path as a network
                    // error. For example, a 500 response dismisses the dialog and shows the toast.
                    onFailure(call, new Exception("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<HttpResult<BookListEntity>> call, Throwable t) {
                dismiss(dialog);
                Toast.makeText(activity, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
