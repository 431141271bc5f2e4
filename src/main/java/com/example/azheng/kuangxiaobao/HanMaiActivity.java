/*
 * Lists audio files fetched from a server and plays the one the user picks, downloading it first
 * when needed. initView binds the list to an adapter and sends the signed request in getData. A
 * reply in onSuccess replaces the list contents. play either plays a file whose stored local path
 * is present or asks DownloadAudio to fetch it. The DownloadSuccess or DownloadFailure callback
 * then starts playback. One MediaPlayer and the current macFileBean are shared across these
 * methods, and onDestroy releases the player.
 */
package com.example.azheng.kuangxiaobao;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.azheng.kuangxiaobao.adapter.HanmaiAdapter;
import com.example.azheng.kuangxiaobao.base.BaseMvpActivity;
import com.example.azheng.kuangxiaobao.bean.BaseArrayBean;
import com.example.azheng.kuangxiaobao.bean.BaseObjectBean;
import com.example.azheng.kuangxiaobao.bean.BaseTestObjectBean;
import com.example.azheng.kuangxiaobao.bean.MacFileBean;
import com.example.azheng.kuangxiaobao.contract.MainContract;
import com.example.azheng.kuangxiaobao.net.MyApp;
import com.example.azheng.kuangxiaobao.presenter.MainPresenter;
import com.example.azheng.kuangxiaobao.untils.DownloadAudio;
import com.example.azheng.kuangxiaobao.untils.MyStringUtil;
import com.example.azheng.kuangxiaobao.view.MyListView;
import com.tencent.smtt.utils.Md5Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HanMaiActivity extends BaseMvpActivity<MainPresenter> implements MainContract.Views, DownloadAudio.DownloadAudioListener {

    @BindView(R.id.listview)
    MyListView listview;
    List<MacFileBean> list = new ArrayList<MacFileBean>();
    HanmaiAdapter adapter;
    //下载用
    private DownloadAudio downloadAudio;
    /**
     * Download folder under the external storage root, computed when the activity object is
     * created and handed to DownloadAudio.
     */
    String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/macFile";
   private String[] audionamelist;
    MacFileBean macFileBean;
    private MediaPlayer mediaPlayer;
    SharedPreferences sharedPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hanmai;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
     // The adapter gets this list instance, and onSuccess refills that same instance before
     // calling notifyDataSetChanged.
     adapter = new HanmaiAdapter(this, list);
        listview.setAdapter(adapter);
         // The preferences map a file URL to its downloaded local path; play and the download
         // callbacks read them with an empty default.
         sharedPreferences =MyApp.getInstance().getPreferences();
         getData();
        //实例化录音下载类。
        downloadAudio = new DownloadAudio(this, savePath, new ArrayList<String>());

    }

    void getData() {
        // Request parameters are the key, the current time in milliseconds and the logged-in
        // user's token.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("apiKey", "YOUR_API_KEY");
        long time = System.currentTimeMillis();
        map.put("timeStamp", time);
        map.put("token", MyApp.getInstance().user.getToken());
        // The sign is the MD5 of the timestamp, then a fixed string, then the same key, timestamp
        // and token joined as a query string. The time in the hash must therefore be the one sent.
        String sign = Md5Utils.getMD5(time + "YOUR_API_KEYYOUR_API_SECRETMacFindMacFileList&apiKey=YOUR_API_KEY&timeStamp=" + time + "&token=" + MyApp.getInstance().user.getToken());
        map.put("sign", sign);
        mPresenter.Booth_FindMacFileList(map);
    }

    @Override
    public void onSuccess(BaseObjectBean result, String type) {
        // A reply with null data leaves the current list as it is. Otherwise the data must be an
        // ArrayList of MacFileBean for the cast.
        if (result.getData() != null) {
            list.clear();
            list.addAll(((ArrayList<MacFileBean>) result.getData()));
            adapter.notifyDataSetChanged();
        }

    }


    protected void onResume() {
        super.onResume();
    }


    protected void onStart() {
        super.onStart();
    }


    protected void onStop() {
        super.onStop();
    }


    protected void onPause() {
        super.onPause();
    }

    protected void onDestroy() {
        super.onDestroy();
        //在页面关闭的时候要释放播放器
        ReleasePlayer();
    }

    /**
     * 释放播放器
     */

    private void ReleasePlayer() {
        // The null check makes this do nothing when nothing has played or the player was already
        // released.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @OnClick(R.id.back)
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
        }
    }
    @Override
    public void showLoading() {
        // play calls showLoading on every play tap, so isShowing is checked first to avoid showing
        // a dialog that is already visible.
        if (!getProgressDialog(this).isShowing()) {
            getProgressDialog(this).show();
        }
    }

    @Override
    public void hideLoading() {
        getProgressDialog(this).dismiss();
    }

    @Override
    public void goLogin() {
        gogoLogin();
    }

    @Override
    public void onSuccess(BaseTestObjectBean result, String type) {

    }



    @Override
    public void onSuccessList(BaseArrayBean result, String type) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFail(String message) {

    }

    public void play(MacFileBean macFileBean, boolean isPlay) {
         // An empty string means no local copy is recorded for this URL.
         String localPath = sharedPreferences.getString(macFileBean.getFileUrl(), "");
          // Choosing a different file ID stops and resets the current player so the old audio ends
          // before the new one loads. Choosing the same file leaves the player as it is at this
          // point.
          if (this.macFileBean!=null&&!this.macFileBean.getID().equals(macFileBean.getID())){
              if (mediaPlayer!=null){
                  mediaPlayer.stop();
                  mediaPlayer.reset();
              }
          }
           // The chosen file becomes current, and DownloadSuccess and DownloadFailure read it
           // later to decide what to play.
           this.macFileBean =macFileBean;

             if (isPlay){
                 showLoading();
              // With a recorded path, isDownloadAudio decides: false starts a download, true plays
              // the local file at once. Without a recorded path, the file is downloaded.
              if (MyStringUtil.isNotEmpty(localPath)){

                  if (!downloadAudio.isDownloadAudio(localPath)){
                      //判断本地有没有文件，有的话直接播放，没有的话下载。
                      downloadAudio.OkHttpDownloadAudio(macFileBean.getFileUrl(),macFileBean.getName() );
                  }else{
                      hideLoading();
                      playAudio(localPath);
                  }
                }else{
                      //网络获取。
                  downloadAudio.OkHttpDownloadAudio(macFileBean.getFileUrl(),macFileBean.getName() );
               }
             }else{
                 //暂停播放。
                  if (mediaPlayer!=null){
                  // Pause keeps the player and its position.
                  mediaPlayer.pause();
                  }
            }

     }

    /**
     * Replaces any existing player with a new one for the given path or URL and prepares it
     * asynchronously. If setting the source throws, the player is released and nothing plays.
     */
    private void playAudio(String url) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            //如果是网络路径上的歌曲，要有网络访问权限
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayer == null)
            return;
        // With looping on, the track repeats until it is paused or replaced.
        mediaPlayer.setLooping(true);

        //监听音频是否播放完成
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });

        //监听音频是否加载完成
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A player that was replaced before it finished preparing is ignored here, so only
                // the current one starts.
                if (mediaPlayer == mp) {
                    mediaPlayer.start();
                }
            }
        });
        //预加载音频 进行轻量级准备工作
        mediaPlayer.prepareAsync();
    }

   @Override
    public void DownloadSuccess(String savePathAudio, int state) {
        // Success and failure take the same path: play the stored local path if there is one,
        // otherwise stream the remote URL, so playback is tried either way.
        hideLoading();
         String localPath = sharedPreferences.getString(macFileBean.getFileUrl(), "");
        if (MyStringUtil.isNotEmpty(localPath)){
         //播放本地文件
        playAudio(localPath);
      }else{
        //播放网络文件
        playAudio(macFileBean.getFileUrl());
      }

          }

    @Override
    public void DownloadFailure(String savePathAudio, int state) {
        // Makes the same choice as DownloadSuccess, so a failed download still falls back to
        // streaming from the URL.
        hideLoading();
         String localPath = sharedPreferences.getString(macFileBean.getFileUrl(), "");
        if (MyStringUtil.isNotEmpty(localPath)){
            //播放本地文件
            playAudio(localPath);
        }else{
            //播放网络文件
            playAudio(macFileBean.getFileUrl());
        }

    }


}
