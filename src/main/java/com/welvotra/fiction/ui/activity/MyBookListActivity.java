/*
 * Shows the user's saved book lists from CacheManager in a recycler list and keeps that list in
 * step with the cache. loadData replaces the adapter contents with the cached collection, and it
 * runs both from initData and on every onResume. A tap opens the list's detail screen. A long
 * press offers a menu whose first choice deletes the list from the cache and the adapter. The add
 * button opens SubjectBookListActivity.
 */
package com.welvotra.fiction.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvotra.fiction.R;
import com.welvotra.fiction.base.BaseRVActivity;
import com.welvotra.fiction.bean.BookLists;
import com.welvotra.fiction.manager.CacheManager;
import com.welvotra.fiction.ui.easyadapter.SubjectBookListAdapter;
import com.welvotra.fiction.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.io.File;
import java.util.List;

public class MyBookListActivity extends BaseRVActivity<BookLists.BookListsBean>
        implements RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.txt_title)
    TextView mTextView;
    @BindView(R.id.txt_addBookList)
    TextView txtAddBookList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void setupToolbar() {
        mToolbar.setTitle("");
        mTextView.setText(R.string.my_booklist);
        mToolbar.setNavigationIcon(R.drawable.ab_back);
        txtAddBookList.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        setupAdapter(SubjectBookListAdapter.class, true, false);
        // Routes taps and long presses to this activity; mAdapter exists only after setupAdapter
        // above has run.
        mAdapter.setOnItemClickListener(this);
        loadData();
    }

    @Override
    public void onItemClick(int position) {
        // Passes the whole bean at the tapped position, not just its id.
        SubjectBookListDetailActivity.start(this, mAdapter.getItem(position));
    }

    @Override
    public boolean onItemLongClick(int position) {
        showLongClickMenu(position);
        return false;
    }

    /**
     * 长按的显示提示菜单
     */
    private void showLongClickMenu(final int position) {
        new AlertDialog.Builder(this)
                .setTitle(mAdapter.getItem(position).title)
                .setItems(getResources().getStringArray(R.array.my_book_list_item_long_click_choice), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case 0:
                                // The cache entry is removed before the adapter row, because
                                // getItem(position) must still return this bean to read its _id.
                                CacheManager.getInstance().removeCollection(mAdapter.getItem(position)._id);
                                mAdapter.remove(position);
                                break;
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(null, null).create().show();
    }

    @OnClick(R.id.txt_addBookList)
    public void handleOnClick() {
        SubjectBookListActivity.start(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        List<BookLists.BookListsBean> beanList = CacheManager.getInstance().getCollectionList();

        // Clearing before addAll keeps repeated reloads from duplicating rows; an empty cache list
        // leaves the screen empty.
        mAdapter.clear();
        mAdapter.addAll(beanList);
        // Stops any pull-to-refresh spinner once the cached data is shown.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        // Reloading here shows lists added or removed on other screens once the user comes back.
        super.onResume();

        //更新
        loadData();
    }

    /**
     * Opens the given file through an ACTION_VIEW intent with the Android package-archive MIME
     * type. FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
     */
    public void installApk(Context context, File file){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // 执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 执行的数据类型
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
