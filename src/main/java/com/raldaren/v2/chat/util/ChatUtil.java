/*
 * Manages the chat account of the signed-in user and keeps a map of display names and avatars for
 * chat partners. getInstance with credentials stores them in static fields and builds a new
 * instance, and its constructor starts account creation and login on two separate background
 * threads. After a successful login, each stored conversation id is parsed by getUserInfo and sent
 * as a profile request to the app's HTTP API, and each successful reply is stored in userMap.
 * getTargetUsername builds those ids as a type prefix plus a numeric user id, while startChat and
 * startConversationList load conversations and then launch the two chat screens.
 */
package com.raldaren.v2.chat.util;

import android.content.Context;
import android.content.Intent;

import com.raldaren.v2.chat.ChatActivity;
import com.raldaren.v2.chat.ConversationListActivity;
import com.raldaren.v2.resources.entity.Filmmaker;
import com.raldaren.v2.resources.entity.Moviemanger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class ChatUtil {
  private static ChatUtil instance;
  /**
   * Static, so the credentials and user id are shared by every instance and survive when
   * getInstance replaces the instance.
   */
  private static String username;
  private static String passwd;
  private String targetUsername;
  private static int userId;
  /**
   * Per instance, so entries are lost when getInstance builds a new instance; a concurrent map
   * because the HTTP threads write to it.
   */
  private Map<String, EaseUser> userMap=new ConcurrentHashMap<>();
  /**
   * Allows one logout-and-retry after a failed login; reset only by a successful login.
   */
  private volatile boolean signinRetried;
  /**
   * signup and sigin each start their own thread, so nothing makes login wait for account
   * creation; the single retry in sigin is the only second attempt.
   */
  private ChatUtil(String userName,String passwd){
      signup(userName,passwd);
      sigin(userName,passwd);
  }
  /**
   * Creates the chat account off the main thread; any failure is silently dropped.
   */
  public void signup(final String userName, final String passwd){
      new Thread(new Runnable() {
          @Override
          public void run() {
              try {
                  EMClient.getInstance().createAccount(userName, passwd);
              } catch (Exception e) {

              }

          }
      }).start();

  }
    /**
     * Same as signup but static, so it can be called without an instance, as ChatActivity does.
     */
    public static void signupFirst(final String userName, final String passwd){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMClient.getInstance().createAccount(userName, passwd);
                } catch (Exception e) {

                }

            }
        }).start();

    }
  public void sigin(final String userName, final String passwd){
      new Thread(new Runnable() {
          @Override
          public void run() {
              try {
                  EMClient.getInstance().login(userName, passwd, new EMCallBack() {
                      @Override
                      public void onSuccess() {
                          // Clears the flag so that a later failed login may again retry once.
                          signinRetried=false;
                          EMClient.getInstance().chatManager().loadAllConversations();
                          EMClient.getInstance().groupManager().loadAllGroups();
                          // Each key is a conversation id, which for one-to-one chats is the other
                          // user's chat username built by getTargetUsername.
                          Set<Map.Entry<String, EMConversation>> entries = EMClient.getInstance().chatManager().getAllConversations().entrySet();
                          for (Map.Entry<String, EMConversation> usernameEntry : entries) {
                              getUserInfo(usernameEntry.getKey());
                          }
                      }

                      @Override
                      public void onError(int i, String s) {
                          // A second failure in a row stops here, and the flag stays set, so later
                          // failures do not retry either until a login succeeds.
                          if (signinRetried) {
                              return;
                          }
                          signinRetried=true;
                          // Logs out without unbinding the device, then tries the same credentials
                          // once more.
                          EMClient.getInstance().logout(false, new EMCallBack() {
                              @Override
                              public void onSuccess() {
                                  sigin(userName,passwd);
                              }

                              @Override
                              public void onError(int i, String s) {

                              }

                              @Override
                              public void onProgress(int i, String s) {

                              }
                          });
                      }

                      @Override
                      public void onProgress(int i, String s) {

                      }
                  });
              } catch (Exception e) {

              }

          }
      }).start();

  }
  public void startChat(Context context, String userId, String nickname) {
      // Loads stored conversations and groups into memory before ChatActivity opens.
      EMClient.getInstance().chatManager().loadAllConversations();
      EMClient.getInstance().groupManager().loadAllGroups();
     // ChatActivity forwards all of these extras to its chat fragment as arguments.
     Intent intent=new Intent(context, ChatActivity.class);
      intent.putExtra("userId",userId);
      intent.putExtra("chatType", EMMessage.ChatType.Chat);
      intent.putExtra("targetNickname",nickname);
      context.startActivity(intent);
  }
    public void startConversationList(Context context) {
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().loadAllGroups();
        context.startActivity(new Intent(context, ConversationListActivity.class));
    }

  /**
   * Always builds a new instance, even if one exists, so each call starts a new account creation
   * and a new login.
   */
  public synchronized static ChatUtil getInstance(String username,String passwd,int userId){
     ChatUtil.userId=userId;
     ChatUtil.username=username;
     ChatUtil.passwd=passwd;
     instance=new ChatUtil(username,passwd);
        return instance;
  }
    /**
     * Creates the instance lazily from the static credentials when none exists yet.
     */
    public synchronized static ChatUtil getInstance(){
        if (instance==null){
            instance=new ChatUtil(username,passwd);
        }
        return instance;
    }
    /**
     * userType 1 picks the first prefix and any other value picks the second; for example (42, 1)
     * gives "aipaipianyuanxian42".
     */
    public static String getTargetUsername(int userId,int userType){
        String targetUsername="";
        if (userType==1){
            targetUsername="aipaipianyuanxian"+userId;
        }else{
            targetUsername="aipaipianpianfang"+userId;
        }
        return targetUsername;
    }

    /**
     * Reverses getTargetUsername: the prefix chooses which profile API to call, and the rest is
     * parsed as the numeric id.
     */
    private void getUserInfo(String userEMCode) {
        if(userEMCode.indexOf("aipaipianyuanxian")!=-1){
            // Both prefixes are 17 characters long, so "aipaipianyuanxian42" yields "42"; this
            // assumes the prefix starts the string.
            String userIdStr=userEMCode.substring(17);
            if (!(userIdStr ==null||"".equals(userIdStr.trim()))){
                EaseUser easeUser=new EaseUser(userEMCode);
                sendRequestWithOkHttpForMovieManger(Integer.parseInt(userIdStr),easeUser);
            }
        }else if(userEMCode.indexOf("aipaipianpianfang")!=-1){
            String userIdStr=userEMCode.substring(17);
            if (!(userIdStr ==null||"".equals(userIdStr.trim()))){
                EaseUser easeUser=new EaseUser(userEMCode);
                sendRequestWithOkHttpForFilmmaker(Integer.parseInt(userIdStr),easeUser);
            }
        }
    }
    private void sendRequestWithOkHttpForMovieManger(final int moviemangerId,final EaseUser easeUser){
        //开启多线程去进行网络操作
        RequestBody requestBody=new FormBody.Builder()
                .add("moviemangerId", String.valueOf(moviemangerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Moviemanger moviemanger=new Moviemanger();
                try {
                    OkHttpClient client=new OkHttpClient();
                    //创建一个Request
                    Request request=new Request.Builder()
                            .url("http://api.example/app/getMovieManagerBaseInfoById.do")
                            .post(requestBody)
                            .build();
                    Response response=client.newCall(request).execute();
                    // The reply is JSON with a "result" code and, on success, a "data" object.
                    String responseData=response.body().string();
                    JSONObject obj=new JSONObject(responseData);
                    String result=obj.getString("result");
                    String resultMsg=obj.getString("resultMsg");
                    // Only result "1" updates userMap; any other code, or any exception during the
                    // request or parsing, leaves the map unchanged and only prints the stack
                    // trace.
                    if("1".equals(result)){
                        String b=obj.getString("data");
                        Gson gson=new Gson();
                        moviemanger=gson.fromJson(b,new TypeToken<Moviemanger>(){}.getType());
                        // The display name comes from the cinema field, and the avatar is the
                        // image base URL joined with the head image path.
                        easeUser.setNickname(moviemanger.getCinema());
                        easeUser.setAvatar("http://img.example/"+moviemanger.getHeadimg());
                        userMap.put(easeUser.getUsername(),easeUser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    private void sendRequestWithOkHttpForFilmmaker(final int filmMakerId,final EaseUser easeUser){
        //开启多线程去进行网络操作
        RequestBody requestBody=new FormBody.Builder()
                .add("filmmakersId", String.valueOf(filmMakerId))
                .build();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Filmmaker filmmaker=new Filmmaker();
                try {
                    OkHttpClient client=new OkHttpClient();
                    //创建一个Request
                    Request request=new Request.Builder()
                            .url("http://api.example/app/getFilmMakersById.do.do")
                            .post(requestBody)
                            .build();
                    Response response=client.newCall(request).execute();
                    String responseData=response.body().string();
                    JSONObject obj=new JSONObject(responseData);
                    String result=obj.getString("result");
                    if("1".equals(result)){
                        String b=obj.getString("data");
                        Gson gson=new Gson();
                        filmmaker=gson.fromJson(b,new TypeToken<Filmmaker>(){}.getType());
                        String nickName=filmmaker.getDn();
                        // Keeps the first three characters and everything from index 7 onward, so
                        // "abcdefghijk" becomes "abc****hijk"; values shorter than 7 characters
                        // throw here and are caught below.
                        nickName=nickName.substring(0,3)+"****"+nickName.substring(7);
                        easeUser.setNickname(nickName);
                        easeUser.setAvatar("http://img.example/"+filmmaker.getHeadimg());
                        userMap.put(easeUser.getUsername(),easeUser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Adds a display entry for a user given by the caller, but never replaces one already stored
     * under that username; returns the nickname as stored.
     */
    public String addUserForMap(String username,String nickname,String headimg,int userType){
        boolean isAddUser=true;
        EaseUser easeUser=new EaseUser();
        easeUser.setAvatar(headimg);
        // userType 0 masks characters 3 to 6 exactly as in the filmmaker request; nicknames
        // shorter than 7 characters throw to the caller.
        if(userType==0){
            nickname=nickname.substring(0,3)+"****"+nickname.substring(7);
            easeUser.setNickname(nickname);
        }else{
            easeUser.setNickname(nickname);
        }
        Set<Map.Entry<String, EaseUser>> entries = userMap.entrySet();
        // A linear scan over the keys; the effect is the same as a containsKey check.
        for (Map.Entry<String, EaseUser> entry : entries) {
            if(username.equals(entry.getKey())){
                isAddUser=false;
                break;
            }
        }
        if(isAddUser){
            userMap.put(username,easeUser);
        }
        // Returns the masked form for type 0, even when the entry was not added because the
        // username already existed.
        return nickname;
    }
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // Writes the static field through this, so the change is seen by every instance.
        this.username = username;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getTargetUsername() {
        return targetUsername;
    }

    public void setTargetUsername(String targetUsername) {
        this.targetUsername = targetUsername;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        // Also writes a static field, shared across instances.
        this.userId = userId;
    }

    /**
     * Returns the live map, so callers see later writes made by the HTTP threads.
     */
    public Map<String, EaseUser> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<String, EaseUser> userMap) {
        this.userMap = userMap;
    }
}
