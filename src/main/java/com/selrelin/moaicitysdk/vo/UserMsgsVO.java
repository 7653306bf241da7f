/*
 * Holds two lists of user messages read from one JSON object, one under the UserMsgList key and
 * one under UserCommonMsgList. Callers fill it with fromJSON and then read the results through the
 * getters. The getters return the internal lists themselves, so any change a caller makes to them
 * changes this object.
 */
package com.selrelin.moaicitysdk.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMsgsVO implements Serializable {
  private static final String JSON_USERMSG_LIST = "UserMsgList";
  private static final String JSON_USERCOMMONMSG_LIST = "UserCommonMsgList";

  private final List<UserMsgVO> mUserMsgList = new ArrayList<UserMsgVO>();
  private final List<UserMsgVO> mUserCommonMsgList = new ArrayList<UserMsgVO>();

  public List<UserMsgVO> getUserMsgList() {
    return mUserMsgList;
  }

  public List<UserMsgVO> getUserCommonMsgList() {
    return mUserCommonMsgList;
  }

  /**
   * Each call empties both lists first, so calling it again replaces the contents instead of
   * appending. A missing key, or a value that is not an array, leaves that list empty. Array
   * entries that are not JSON objects are skipped, so a list can end up shorter than its array;
   * for example, three entries where one is a number give two messages.
   */
  public void fromJSON(JSONObject json) throws JSONException {
    JSONArray userMsgArray = null;
    JSONObject jsonObj = null;

    mUserMsgList.clear();
    userMsgArray = json.optJSONArray(JSON_USERMSG_LIST);
    if (userMsgArray != null) {
      for (int i = 0; i < userMsgArray.length(); i++) {
        jsonObj = userMsgArray.optJSONObject(i);
        if (jsonObj != null) {
          UserMsgVO vo = new UserMsgVO();
          vo.fromJSON(jsonObj);
          mUserMsgList.add(vo);
        }
      }
    }

    mUserCommonMsgList.clear();
    userMsgArray = json.optJSONArray(JSON_USERCOMMONMSG_LIST);
    if (userMsgArray != null) {
      for (int i = 0; i < userMsgArray.length(); i++) {
        jsonObj = userMsgArray.optJSONObject(i);
        if (jsonObj != null) {
          UserMsgVO vo = new UserMsgVO();
          vo.fromJSON(jsonObj);
          mUserCommonMsgList.add(vo);
        }
      }
    }
  }
}
