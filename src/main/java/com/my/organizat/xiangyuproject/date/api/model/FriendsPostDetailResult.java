/*
 * Adds nothing to CommentInfo, so it holds exactly the inherited state and methods.
 */
package com.my.organizat.xiangyuproject.date.api.model;

public class FriendsPostDetailResult extends CommentInfo{
}
