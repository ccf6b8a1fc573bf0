/*
 * Detects a script tag that loads mraid.js in ad markup, and supplies the asset base URL; null
 * markup counts as no match.
 */
package com.nornera.android.adclick;

import java.util.regex.Pattern;

public class MraidScript
{
  /**
   * The src value must equal mraid.js inside matching quotes, so src="js/mraid.js" does not match;
   * letter case is ignored.
   */
  private static final String mraidScriptRegex =
      "<script\\s+[^>]*\\bsrc\\s*=\\s*([\"'])"
          + Pattern.quote("mraid.js")
          + "\\1[^>]*>\\s*</script>\\n*";

  private static final Pattern mraidScriptPattern = Pattern.compile(mraidScriptRegex,
      Pattern.CASE_INSENSITIVE);

  public static boolean containsMraidScript(String markup)
  {
    return markup != null && mraidScriptPattern.matcher(markup).find();
  }

  public static String getAssetBaseUrl()
  {
    return "file:///android_asset/adkit/";
  }
}
