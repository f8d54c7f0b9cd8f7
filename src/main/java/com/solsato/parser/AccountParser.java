/*
 * Turns an XML string into a list of AccountInfo objects, one for each qualifying "user" element,
 * using an Android pull parser. The constructor flag decides which users count: with it set, only
 * non-primary users whose status is "0"; without it, only non-primary users with any other status.
 * parseAccounts must run before getAccounts, because the list is only created once parsing starts.
 * The fields current and accounts carry state from a user's start tag to its end tag.
 */
package com.solsato.parser;

import android.util.Xml;

import com.solsato.domain.AccountInfo;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AccountParser {
    /**
     * Stays null until parseAccounts sees the start of a document, and each later parse replaces
     * it with a fresh list.
     */
    private ArrayList<AccountInfo> accounts = null;
    /**
     * Holds the account built at a user start tag until the matching end tag adds it; it stays
     * null for users the filter rejects, so those are never added.
     */
    private AccountInfo current = null;
    /**
     * False when the no-argument constructor is used, which selects the non-zero-status branch.
     */
    private boolean activeOnly;

    public AccountParser(){

    }
    public AccountParser(boolean activeOnly){
        this.activeOnly = activeOnly;
    }

    public ArrayList<AccountInfo> getAccounts(){
        return accounts;
    }

    /**
     * Walks events until END_DOCUMENT, building an account from a user start tag's attributes and
     * adding it at the user end tag. For example, isPrimary="0" status="0" is kept only with
     * activeOnly true, while isPrimary="0" status="2" is kept only with it false; a user with
     * isPrimary="1" is dropped either way.
     */
    public void parseAccounts(String xmlStr) throws IOException ,XmlPullParserException{
        XmlPullParser pullParser = Xml.newPullParser();
        pullParser.setInput(new StringReader(xmlStr));
        int event = pullParser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT){
            switch (event){
                case XmlPullParser.START_DOCUMENT:
                    accounts = new ArrayList<AccountInfo>();
                    break;
                case XmlPullParser.START_TAG:
                    if ("user".equals(pullParser.getName())){
                        String is_primary = pullParser.getAttributeValue(null,"isPrimary");
                        String status = pullParser.getAttributeValue(null,"status");
                        // Both branches read the same attributes and differ only in the status
                        // test.
                        if (activeOnly) {
                            if (!is_primary.equals("1")
                                    && status.equals("0")) {
                                current = new AccountInfo();
                                String relationshipId = pullParser.getAttributeValue(null, "relationshipId");
                                String userId = pullParser.getAttributeValue(null, "loginUserId");
                                String mobile = pullParser.getAttributeValue(null, "mobile");
                                String createTime = pullParser.getAttributeValue(null, "createTime");
                                String relationship = pullParser.getAttributeValue(null, "relationship");
                                String decription = pullParser.getAttributeValue(null, "decription");
                                String lastLoginTime = pullParser.getAttributeValue(null, "lastLoginTime");
                                current.setRelationshipID(relationshipId);
                                current.setUserID(userId);
                                current.setMobile(mobile);
                                current.setCreateTime(createTime);
                                current.setStatus(status);
                                current.setRelationship(relationship);
                                current.setDesc(decription);
                                current.setLastLoginTime(lastLoginTime);
                            }
                        } else {
                            if (!is_primary.equals("1")
                                    && !status.equals("0")) {
                                current = new AccountInfo();
                                String relationshipId = pullParser.getAttributeValue(null, "relationshipId");
                                String userId = pullParser.getAttributeValue(null, "loginUserId");
                                String mobile = pullParser.getAttributeValue(null, "mobile");
                                String createTime = pullParser.getAttributeValue(null, "createTime");
                                String relationship = pullParser.getAttributeValue(null, "relationship");
                                String decription = pullParser.getAttributeValue(null, "decription");
                                String lastLoginTime = pullParser.getAttributeValue(null, "lastLoginTime");
                                current.setRelationshipID(relationshipId);
                                current.setUserID(userId);
                                current.setMobile(mobile);
                                current.setCreateTime(createTime);
                                current.setStatus(status);
                                current.setRelationship(relationship);
                                current.setDesc(decription);
                                current.setLastLoginTime(lastLoginTime);
                            }
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Checking current keeps rejected users out, and resetting it to null stops
                    // one account from being added twice.
                    if("user".equals(pullParser.getName())&&current!=null){
                        accounts.add(current);
                        current = null;
                    }
                    break;
            }
            // Advances the cursor; the loop ends once the pull parser reports END_DOCUMENT.
            event = pullParser.next();
        }
    }
}
