/*
 * Inspects ad HTML and wraps it with regular expressions, compiling each pattern anew on every
 * call.
 */
package com.nornera.android.adclick;

import android.support.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtils
{
	public static boolean containsVideo(@NonNull String html)
	{
		// Needs a video opening tag followed by text up to another '<': '<video src=a></video>'
		// matches, while a lone '<video src=a>' at the end does not.
		Pattern pattern = Pattern.compile("<video[^>]*>(?i)[^<]*<", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(html);

		return matcher.find();
	}

	public static boolean containsHtml(@NonNull String html)
	{
		Pattern pattern = Pattern.compile("<html[^>]*>", Pattern.CASE_INSENSITIVE);
		Matcher matcher = pattern.matcher(html);

		return matcher.find();
	}

	public static String wrapInHtmlDocument(@NonNull String html)
	{
		// Fragments without an html tag get a transparent, margin-free page with a fixed viewport;
		// input that already has one, in any letter case, is returned unchanged.
		return !containsHtml(html) ? "<!DOCTYPE html>" +
				"<html style=\"background-color:transparent;margin:0;padding:0;border:0;overflow:hidden;\">" +
				"<head><meta name=\"viewport\" content=\"width=device-width,height=device-height," +
				"user-scalable=no,initial-scale=1\"></head>" +
				"<body frameborder=\"0\" marginheight=\"0\" marginwidth=\"0\" " +
				"scrolling=\"no\" style=\"background-color:transparent;" +
				"margin:0;padding:0;border:0;overflow:hidden;\">" +
				html +
				"</body>" +
				"</html>" : html;
	}
}
