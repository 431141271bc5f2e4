/*
 * Base for fragments hosted by a BaseActivity subclass. onCreateView inflates getLayoutId, stores
 * the host as activity, binds ButterKnife views and then hands the root to initView. setTop sizes
 * a top spacer to the status bar height.
 */
package com.example.azheng.kuangxiaobao.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.azheng.kuangxiaobao.R;

public abstract  class BaseFragment<T extends BaseActivity>  extends Fragment {
    public   T    activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(),container,false);
        // The cast is unchecked, and because of generic erasure a host of the wrong type fails
        // only where activity is used as T, not here; activity stays null until onCreateView runs.
        activity= (T)getActivity();
        // Binding comes before initView so annotated fields are already set there.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }
    protected abstract int getLayoutId();

    protected abstract void initView(View view);
    public int getStatusBarHeight(Context context){
        Resources resources = context.getResources();
        //根据status_bar_height资源获取尺寸值
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
    public  void  setTop(View   view){
        // view must contain view_shopTop inside a LinearLayout, and the fragment must be attached,
        // since getActivity supplies the Resources.
        View viewTopHight=view.findViewById(R.id.view_shopTop);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewTopHight.getLayoutParams();
        params.weight=-1;
        int topHight=getStatusBarHeight(getActivity());
        params.height=topHight;
        viewTopHight.setLayoutParams(params);
    }
}
