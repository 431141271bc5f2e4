package com.example.azheng.kuangxiaobao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.azheng.kuangxiaobao.R;
import com.example.azheng.kuangxiaobao.adapter.HomeAdapter2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The folding tool cards of the home tab (HomeAdapter2); it sits inside HomeFragment, which
 * answers the store-status check.
 */
public class HomeFragment3 extends Fragment {
    HomeAdapter2 adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home3, container, false);
        adapter = new HomeAdapter2(this, new ArrayList<>(Arrays.asList("商家工具", "代理工具", "创业入口")));
        ((ListView) view.findViewById(R.id.listview)).setAdapter(adapter);
        return view;
    }

    /**
     * A tapped card moves to the top, where it is shown open.
     */
    public void change(int position) {
        adapter.exchange(position, 0);
    }

    public void GetUserInfo2() {
        ((HomeFragment) getParentFragment()).GetUserInfo2();
    }
}
