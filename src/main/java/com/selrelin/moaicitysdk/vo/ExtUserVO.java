/*
 * Adds login checks and a Facebook profile import to the user record, and passes construction from
 * another UserVO, Cursor, ContentValues or Parcel straight to the superclass. Login state is
 * worked out from the stored user key and Facebook id rather than kept in a flag. fromFacebookJSON
 * copies profile keys onto the user's setters, turning the gender word into a code and the
 * month/day/year birthday into epoch milliseconds.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class ExtUserVO extends UserVO {

    /**
     * Keys read from the Facebook profile JSON, which also make up PERMISSION_LIST.
     */
    private static final String FB_ID = "id";
    private static final String FB_FIRST_NAME = "first_name";
    private static final String FB_LAST_NAME = "last_name";
    private static final String FB_NAME = "name";
    private static final String FB_GENDER = "gender";
    private static final String FB_GENDER_MALE = "male";
    private static final String FB_GENDER_FEMALE = "female";
    private static final String FB_EMAIL = "email";
    private static final String FB_BIRTHDAY = "birthday";

    /**
     * Month/day/year parser shared by all instances; fromFacebookJSON sets its time zone to UTC
     * before each parse.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

    /**
     * Facebook profile fields read by {@link #fromFacebookJSON(JSONObject)}.
     */
    public static final String PERMISSION_LIST = FB_ID + "," + FB_FIRST_NAME + "," + FB_LAST_NAME + "," + FB_NAME + ","
            + FB_GENDER + "," + FB_EMAIL + "," + FB_BIRTHDAY;

    /**
     * No arguments
     */
    public ExtUserVO() {
    }

    /**
     * Copy constructor
     * 
     * @param vo
     */
    public ExtUserVO(UserVO vo) {
        super(vo);
    }

    /**
     * Create instance from cursor.
     * 
     * @param cursor
     */
    public ExtUserVO(Cursor cursor) {
        super(cursor);
    }

    /**
     * Create instance from ContentValues.
     * 
     * @param cv
     */
    public ExtUserVO(ContentValues cv) {
        super(cv);
    }

    /**
     * Create instance from Parcel.<br>
     * 
     * @param in parcel
     */
    public ExtUserVO(Parcel in) {
        super(in);
    }

    /**
     * A user counts as logged in when the user key is neither null nor empty.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserKey());
    }

    /**
     * Needs both a login and a non-empty Facebook id.
     */
    public boolean isFacebookLogin() {
        return isLogin() && !TextUtils.isEmpty(getFacebookId());
    }

    public void fromFacebookJSON(JSONObject json) {
        // optString without a fallback returns an empty string for a missing key, so an absent
        // profile field overwrites the stored value with an empty string.
        setFacebookId(json.optString(FB_ID));

        setFacebookFirstName(json.optString(FB_FIRST_NAME));
        setFacebookLastName(json.optString(FB_LAST_NAME));
        setFacebookUserName(json.optString(FB_NAME));
        // Matching ignores case, so "Male" also gives "01".
        String gender = json.optString(FB_GENDER);
        // gender codes: 01 male, 02 female, 00 unknown
        if (FB_GENDER_MALE.equalsIgnoreCase(gender)) {
            setGender("01");
        } else if (FB_GENDER_FEMALE.equalsIgnoreCase(gender)) {
            setGender("02");
        } else {
            setGender("00");
        }
        setEmail(json.optString(FB_EMAIL));

        String birthday = json.optString(FB_BIRTHDAY);
        // An empty or missing birthday leaves the stored birthday unchanged.
        if (!TextUtils.isEmpty(birthday)) {
            try {
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // The parsed value is midnight UTC of the given day, stored as epoch milliseconds.
                Date d = format.parse(birthday);
                setBirthday(d.getTime());
            } catch (ParseException e) {
                // A malformed birthday is only logged, and the fields already set above are kept.
                e.printStackTrace();
            }
        }
    }
}
