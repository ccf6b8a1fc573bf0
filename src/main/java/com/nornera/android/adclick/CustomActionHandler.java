package com.nornera.android.adclick;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nornera.android.ads.AdActivity;
import com.nornera.android.profile.IntentResolver;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CustomActionHandler {

	private static final String TAG = com.nornera.android.log.Logger.getTag(CustomActionHandler.class);

	/**
	 * Get the {@link CustomActionType} of the CustomAction url
	 *
	 * @param customAction The custom action URL
	 * @return The CustomAction Type
	 *
	 */
	@NonNull
	public static CustomActionType getActionType(@NonNull String customAction) {
		CustomActionType type;

		try {
			type = parseAction(customAction, null);
		} catch (URISyntaxException e) {
			type = CustomActionType.UNDEFINED;
		}

		return type;
	}

	/**
	 * Check if this SDK supports and can handle this CustomAction
	 * @param context Used to resolve the Intents
	 * @param customAction The CustomAction URL following the pattern
	 *                     ubee://{action}?{...parameters...}
	 *
	 * @return True if it can be handled, false otherwise
	 *
	 */
	public static boolean canHandle(@NonNull Context context, @Nullable String customAction) {
		
		// Probe only: runs the same checks as handle() but starts nothing.
		return dispatch(context, customAction, false);
	}
	
	/**
	 * Handle the CustomAction sending the required intents to start external Activities
	 * @param context Used to resolve and start the Activities
	 * @param customAction The CustomAction URL following the pattern
	 *                     ubee://{action}?{...parameters...}
	 *
	 * @return True if it was handled, false otherwise
	 */
	public static boolean handle(@NonNull Context context, @Nullable String customAction) {

		return dispatch(context, customAction, true);
	}

	/**
	 * Unknown action types fall through the switch and return false. Parse failures and
	 * IllegalArgumentException also become false instead of propagating.
	 */
	private static boolean dispatch(@NonNull Context context,
									@Nullable String customAction,
									boolean launch) {

		try {

			Map<String, Object> queryParams = new HashMap<>();
			CustomActionType actionType = parseAction(customAction, queryParams);

			switch (actionType) {
				case PLAY_VIDEO:
					return playVideo(context, (String) queryParams.get("url"), launch);

				case STORE_PICTURE:
					return storePicture(context, (String) queryParams.get("url"), launch);

				case CREATE_CALENDAR_EVENT:
					return createCalendarEvent(context, CalendarEvent.fromMap(queryParams), launch);
			}

		} catch (IllegalArgumentException | URISyntaxException e) {
		}

		return false;
	}

	private static boolean playVideo(@NonNull Context context,
									 @Nullable String videoUrl,
									 boolean launch) {

		if (!ManifestValidator.isHttpUrl(videoUrl))
			return false;

		Intent intent = IntentFactory.createVideoIntent(context, videoUrl);
		boolean success = IntentResolver.canResolve(context, intent);

		if (!launch) {
			return success;
		}

		if (success) {
			context.startActivity(intent);
			return true;
		}

		return false;
	}

	private static boolean storePicture(@NonNull Context context,
										@Nullable String pictureUrl,
										boolean launch) {

		if (!ManifestValidator.isHttpUrl(pictureUrl))
			return false;

		// Without launch this reports true after the URL check alone; there is no resolution check
		// here.
		return !launch || AdActivity.startActivityToStorePicture(context, pictureUrl);
	}

	private static boolean createCalendarEvent(@NonNull Context context,
											   @Nullable CalendarEvent event,
											   boolean launch) {

		Intent intent = IntentFactory.createCalendarEventIntent(event);
		// Requires a non-null event with its required fields and an activity able to take the
		// intent.
		boolean success = event != null && event.hasRequiredFields() && IntentResolver.canResolve(context, intent);

		if (!launch) {
			return success;
		}

		if (success) {
			context.startActivity(intent);
			return true;
		}

		return false;
	}

	/**
	 * A null queryParams only classifies the action. The scheme must equal "ubee" exactly
	 * (case-sensitive), and a host is required.
	 */
	private static CustomActionType parseAction(@Nullable String customAction,
										  @Nullable Map<String, Object> queryParams) throws URISyntaxException {

		if (customAction == null) {
			// Thrown instead of an NPE so getActionType maps a null URL to UNDEFINED.
			throw new URISyntaxException("ubee", "The Custom Action url must not be null");
		}

		URI parsedUrl = new URI(customAction);
		String host = parsedUrl.getHost();
		String scheme = parsedUrl.getScheme();

		if (host == null || scheme == null || !"ubee".equals(scheme)) {
			throw new URISyntaxException(customAction, "The Custom Action url must to have host and protocol equals to ubee");
		}

		if (queryParams != null) {
			// Cleared first so a reused map never keeps stale parameters.
			queryParams.clear();
			queryParams.putAll(QueryParser.parseParams(parsedUrl));
		}

		return CustomActionType.fromHost(host);
	}
}
