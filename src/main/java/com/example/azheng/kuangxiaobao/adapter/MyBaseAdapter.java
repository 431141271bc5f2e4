/*
 * Base for ListView-style adapters over a list of T, where each subclass only fills in onBind.
 * getView inflates the layout once per new row, creates the holder class named as the subclass's
 * second type argument by reflection through its (View) constructor, and keeps that holder in the
 * row's tag, so recycled rows reuse it. The holder caches findViewById results per id. The add,
 * remove and clear helpers change the backing list in place and call notifyDataSetChanged so the
 * list view redraws.
 */
package com.example.azheng.kuangxiaobao.adapter;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MyBaseAdapter<T, V extends MyBaseAdapter.ViewHolder> extends BaseAdapter {
    /**
     * The list passed to the three-argument constructor is kept as is, so outside changes to it
     * show up once the adapter is notified.
     */
    public List<T> mDatas;
    private Context mContext;
    public LayoutInflater inflater;
    public int mLayoutId;

    public MyBaseAdapter(Context context, int layoutId) {
        this(context, new ArrayList<>(), layoutId);
    }

    public MyBaseAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = data;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list is reported as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {


        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //1:使用convertView
        if (convertView == null) {

            convertView = inflater.inflate(mLayoutId, null);

            // 通过反射用子类声明的第二个泛型参数创建 ViewHolder
            Type genericSuperclass = getClass().getGenericSuperclass();
            // The cast works when the concrete adapter directly extends MyBaseAdapter with both
            // type arguments given; for class A extends MyBaseAdapter<String, AHolder>, types[1]
            // is AHolder.
            ParameterizedType pt = (ParameterizedType) genericSuperclass;
            Type[] types = pt.getActualTypeArguments();

            Class holderClass = (Class) types[1];
            Log.d("IT_Real", "getView: className" + holderClass.getSimpleName());
            try {
                // The holder class needs a public constructor taking a single View; otherwise
                // getConstructor fails and the row is left without a tag.
                ViewHolder viewHolder = (ViewHolder) holderClass.getConstructor(View.class).newInstance(convertView);
                convertView.setTag(viewHolder);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        //2：复写这个方法
        onBind((V) convertView.getTag(), mDatas.get(position), position);
        return convertView;
    }

    /**
     * 2:抽象方法
     *
     * @param holder
     * @param t
     * @param position
     */
    public abstract void onBind(V holder, T t, int position);

    /**
     * ## 添加
     *
     * @param item
     */
    public void add(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    /**
     * ## 在指定位置添加
     *
     * @param position
     * @param item
     */
    public void add(int position, T item) {
        mDatas.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * ## 添加某个集合
     *
     * @param items
     */
    public void addAll(Collection<? extends T> items) {
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * ## 移除
     *
     * @param item
     */
    public void remove(T item) {
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    /**
     * ## 移除某个位置的对象
     *
     * @param position
     */
    public void remove(int position) {
        // This overload removes by index; with T as Integer, remove(3) picks this method rather
        // than remove(T).
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * ## 清除
     */
    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * 缓存 item 中控件的 ViewHolder
     */
    public static class ViewHolder {
        private View mItemView;
        private SparseArray<View> mViews;

        public ViewHolder(View itemView) {
            mItemView = itemView;
            mViews = new SparseArray<>();
        }

        /**
         * 3：这样 可以得到 item布局中的控件
         *
         * @param viewID
         * @param <T>
         * @return
         */
        protected <T extends View> T getView(int viewID) {
            // Only the first lookup of an id walks the item tree; later calls take the cached
            // view.
            View view = mViews.get(viewID);
            if (view == null) {
                view = mItemView.findViewById(viewID);
                mViews.put(viewID, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails at the caller's
            // assignment.
            return (T) view;
        }
    }

}
