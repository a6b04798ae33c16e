/*
 * Parse object of class "PromotedNews" whose two getters read the "content" text and the "date"
 * column from its stored fields.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.Date;

@ParseClassName("PromotedNews")
public class PromotedNews extends ParseObject {
  public String getContent() {
    return getString("content");
  }

  public Date getDate() {
    return getDate("date");
  }
}
