/*
 * Holds one location answer that can combine an indoor point (x, y, floor and their precisions), a
 * retail identifier, outdoor latitude and longitude with a timestamp, and an address. It converts
 * that answer to and from JSON, protobuf and two other location types. fromProto writes the
 * proto's fields into a JSONObject under the keys parseFromJSON reads, then builds the result
 * through that parse, so a renamed key must change in fromProto, parseFromJSON and fillJson
 * together. Boxed fields use null for unknown, which the has* checks and the writers test before
 * use; timestamps use 0 instead.
 */
package com.nornera.android.models;

import android.support.annotation.Nullable;
import android.util.Log;

import com.nornera.android.log.Logger;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.models.util.Jsonable;
import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.adclick.LocaleUtils;
import com.nornera.android.adclick.LocationFix;
import com.nornera.android.adclick.LocationPointProto;
import com.nornera.android.adclick.LocationResultProto;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationResult implements Jsonable, Serializable {

	private final static String logTag = Logger.getTag(LocationResult.class);

	private Float x;
	private Float y;
	private Integer floor;
	private String retailId;

	/**
	 * Indoor and outdoor timestamps; 0 means unset, and fillJson omits a zero value.
	 */
	private long inTs;
	private long outTs;
	private Double precision;
	private Double floorPrecision;
	private Float angle;

	private Double latitude;
	private Double longitude;
	/**
	 * Starts as an empty address rather than null; parseFromJSON replaces it with a new instance,
	 * while setAddress may store null, which fillJson and toProto check for.
	 */
	private SerializableAddress address = new SerializableAddress();

	private boolean needsCrowdsourcing;

	public LocationResult()
	{

	}

	public LocationResult(JSONObject json) throws InvalidMappingException
	{
		parseFromJSON(json);
	}

	public Float getX()
	{
		return x;
	}

	public Float getY()
	{
		return y;
	}

	public Integer getFloor()
	{
		return floor;
	}

	/**
	 * A missing precision reads as 0.0 here, while hasPoint treats the same missing value as no
	 * point.
	 */
	public double getPrecision()
	{
		return precision != null ? precision : 0.0;
	}

	public double getFloorPrecision()
	{
		return floorPrecision != null ? floorPrecision : 0.0;
	}

	public String getRetailId()
	{
		return retailId;
	}

	public long getInTs()
	{
		return inTs;
	}

	public long getOutTs()
	{
		return outTs;
	}

	public Double getLatitude()
	{
		return latitude;
	}

	public Double getLongitude()
	{
		return longitude;
	}

	public SerializableAddress getAddress()
	{
		return address;
	}

	public boolean isNeedsCrowdsourcing()
	{
		return needsCrowdsourcing;
	}

	/**
	 * Returns null unless hasPoint holds, which also guarantees precision is non-null for
	 * unboxing; floor precision goes through its getter, so a missing one becomes 0.0.
	 */
	@Nullable
	public LocationFix toLocationPoint()
	{
		if (!hasPoint())
			return null;

		return new LocationFix(x, y, floor, precision, getFloorPrecision());
	}

	public boolean hasCoordinates()
	{
		if (latitude != null && longitude != null)
			return true;

		return false;
	}

	/**
	 * Returns true at the first of: a retail id, both coordinates, or a non-empty address; an
	 * indoor point alone does not count.
	 */
	public boolean hasAnyData()
	{
		return hasRetailId() ? true : hasCoordinates() ? true : !address.isEmpty();
	}

	public boolean hasPoint()
	{
		if (precision != null && x != null && y != null && floor != null)
			return true;

		return false;
	}

	public boolean hasRetailId()
	{
		return getRetailId() != null;
	}

	public void setNeedsCrowdsourcing(boolean needsCrowdsourcing)
	{
		this.needsCrowdsourcing = needsCrowdsourcing;
	}

	public void setAngle(Float angle)
	{
		this.angle = angle;
	}

	/**
	 * Takes the outdoor timestamp from the platform location's time in milliseconds and leaves the
	 * indoor point untouched.
	 */
	public void setLocation(android.location.Location location)
	{
		this.latitude = location.getLatitude();
		this.longitude = location.getLongitude();
		this.outTs = location.getTime();
	}

	/**
	 * Copies the indoor point and both precisions from the fix; the retail id and inTs stay as
	 * they were.
	 */
	public void setPoint(LocationFix locationFix)
	{
		this.x = locationFix.getX();
		this.y = locationFix.getY();
		this.floor = locationFix.getFloor();
		this.precision = locationFix.getPrecision();
		this.floorPrecision = locationFix.getFloorPrecision();
	}

	public void setAddress(SerializableAddress address)
	{
		this.address = address;
	}

	@Override
	public JSONObject parseToJSON()
	{
		return fillJson(null);
	}

	/**
	 * Writes each known field into the given object, or into a new one when null, so this result
	 * can be merged into a larger JSON body. Null fields and zero timestamps add no key, and the
	 * address is handed the same object to add its own keys. Errors are logged only when debug
	 * flags are on, and the partly filled object is still returned.
	 */
	public JSONObject fillJson(JSONObject json)
	{
		if (json == null)
			json = new JSONObject();

		try
		{
			if (x != null)
				json.put("x", x);

			if (y != null)
				json.put("y", y);

			if (floor != null)
				json.put("z", floor);

			if (precision != null)
				json.put("precision", precision);

			if (floorPrecision != null)
				json.put("floor_precision", floorPrecision);

			if (angle != null)
				json.put("ang", angle);

			if (retailId != null)
				json.put("retail_id", retailId);

			if (inTs != 0)
				json.put("in_ts", inTs);

			if (outTs != 0)
				json.put("out_ts", outTs);

			if (latitude != null)
				json.put("lat", latitude);

			if (longitude != null)
				json.put("lng", longitude);

			if (address != null)
				address.parseToJSON(json);

			if (needsCrowdsourcing)
				json.put("needs_crowdsourcing", true);

		}
		catch (InvalidMappingException | JSONException e)
		{
			if (DebugFlags.isEnabled())
				Log.e(logTag, "Invalid LocationResult json mapping", new InvalidMappingException("Invalid LocationResult json mapping", e));
		}

		return json;
	}

	@Override
	public void parseFromJSON(JSONObject json) throws InvalidMappingException
	{
		// A JSONException stops parsing at the failing key. Fields read before it keep their new
		// values and later ones keep their old values, and the error is only logged when debug
		// flags are on, never thrown.
		try
		{
			if (json.has("x"))
				x = (float)json.getDouble("x");

			if (json.has("y"))
				y = (float)json.getDouble("y");

			if (json.has("z"))
				floor = json.getInt("z");

			if (json.has("precision"))
				precision = json.getDouble("precision");

			if (json.has("floor_precision"))
				floorPrecision = json.getDouble("floor_precision");

			if (json.has("ang"))
				angle = (float)json.getDouble("ang");

			if (json.has("in_ts"))
				inTs = json.getLong("in_ts");

			// isNull is also true for a missing key, so an absent or JSON-null retail_id leaves
			// retailId unchanged.
			if (!json.isNull("retail_id"))
				retailId = json.getString("retail_id");

			if (json.has("lat"))
				latitude = json.getDouble("lat");

			if (json.has("lng"))
				longitude = json.getDouble("lng");

			if (json.has("out_ts"))
				outTs = json.getLong("out_ts");

			// A fresh address is created on every parse, so an earlier address does not carry into
			// the parsed result.
			address = new SerializableAddress();
			address.parseFromJSON(json);

			if (json.has("needs_crowdsourcing"))
				needsCrowdsourcing = json.getBoolean("needs_crowdsourcing");

		}
		catch (JSONException e)
		{
			InvalidMappingException ex = new InvalidMappingException("Invalid LocationResult json mapping", e);

			if (DebugFlags.isEnabled())
				Log.e(logTag, "Invalid LocationResult json mapping", ex);
		}
	}

	/**
	 * Copies the indoor part plus the retail id and indoor timestamp; together with
	 * copyLocationDetailsTo it splits this object into two halves that both carry retailId.
	 */
	public void copyCoordinatesTo(LocationResult other)
	{
		other.x = x;
		other.y = y;
		other.floor = floor;
		other.floorPrecision = floorPrecision;
		other.precision = precision;
		other.retailId = retailId;
		other.inTs = inTs;
	}

	public void copyLocationDetailsTo(LocationResult other)
	{
		// The address is shared by reference, not copied, so later changes to it show in both
		// results.
		other.address = address;
		other.latitude = latitude;
		other.longitude = longitude;
		other.retailId = retailId;
		other.outTs = outTs;
	}

	@Override
	public String toString()
	{
		// Leaves out the precisions, angle, timestamps and crowdsourcing flag.
		return "LocationResult{" +
			   "mX=" + x +
			   ", mY=" + y +
			   ", mFloor=" + floor +
			   ", mRetailId='" + retailId + '\'' +
			   ", mLatitude=" + latitude +
			   ", mLongitude=" + longitude +
			   ", mAddress=" + address +
			   '}';
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LocationResult that = (LocationResult)o;

		if (inTs != that.inTs) return false;
		if (needsCrowdsourcing != that.needsCrowdsourcing) return false;
		if (outTs != that.outTs) return false;
		if (address != null ? !address.equals(that.address) : that.address != null) return false;
		if (angle != null ? !angle.equals(that.angle) : that.angle != null) return false;
		if (floor != null ? !floor.equals(that.floor) : that.floor != null) return false;
		if (floorPrecision != null ? !floorPrecision.equals(that.floorPrecision) : that.floorPrecision != null)
			return false;
		if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) return false;
		if (longitude != null ? !longitude.equals(that.longitude) : that.longitude != null) return false;
		if (precision != null ? !precision.equals(that.precision) : that.precision != null) return false;
		if (retailId != null ? !retailId.equals(that.retailId) : that.retailId != null) return false;
		if (x != null ? !x.equals(that.x) : that.x != null) return false;
		if (y != null ? !y.equals(that.y) : that.y != null) return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result = x != null ? x.hashCode() : 0;
		result = 31 * result + (y != null ? y.hashCode() : 0);
		result = 31 * result + (floor != null ? floor.hashCode() : 0);
		result = 31 * result + (precision != null ? precision.hashCode() : 0);
		result = 31 * result + (floorPrecision != null ? floorPrecision.hashCode() : 0);
		result = 31 * result + (angle != null ? angle.hashCode() : 0);
		result = 31 * result + (retailId != null ? retailId.hashCode() : 0);
		// Long timestamps are folded to int by xoring their upper and lower 32 bits, the same
		// folding Long.hashCode uses.
		result = 31 * result + (int)(inTs ^ (inTs >>> 32));
		result = 31 * result + (int)(outTs ^ (outTs >>> 32));
		result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
		result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
		result = 31 * result + (address != null ? address.hashCode() : 0);
		result = 31 * result + (needsCrowdsourcing ? 1 : 0);
		return result;
	}

	public Location toAndroidLocation()
	{
		return new Location(x, y, floor, angle, precision, retailId, latitude, longitude, address);
	}

	/**
	 * Reads a location server's result through this model's json mapping
	 */
	public static LocationResult fromProto(LocationResultProto.LocationResult proto) throws InvalidMappingException
	{
		JSONObject json = new JSONObject();
		try
		{
			if (proto.hasLocationPoint())
			{
				LocationPointProto.LocationPoint point = proto.getLocationPoint();
				json.put("x", point.getX());
				json.put("y", point.getY());
				json.put("z", point.getFloor());
				json.put("precision", point.getPrecision());
				json.put("floor_precision", point.getFloorPrecision());
				// Without an indoor timestamp in the proto, the point is stamped with the current
				// time in milliseconds.
				json.put("in_ts", proto.hasIndoorTimestamp() ? proto.getIndoorTimestamp() : System.currentTimeMillis());
			}
			if (proto.hasRetailId())
				json.put("retail_id", proto.getRetailIdBytes().toStringUtf8());
			// Coordinates are taken only as a pair. out_ts is written with them whether or not the
			// proto sets it, in which case the proto getter's default is used.
			if (proto.hasLatitude() && proto.hasLongitude())
			{
				json.put("lat", proto.getLatitude());
				json.put("lng", proto.getLongitude());
				json.put("out_ts", proto.getOutdoorTimestamp());
			}
			if (proto.hasSubLocality())
				json.put("sub_locality", proto.getSubLocalityBytes().toStringUtf8());
			if (proto.hasLocality())
				json.put("locality", proto.getLocalityBytes().toStringUtf8());
			if (proto.hasAdminArea())
				json.put("admin_area", proto.getAdminAreaBytes().toStringUtf8());
			if (proto.hasSubAdminArea())
				json.put("sub_admin_area", proto.getSubAdminAreaBytes().toStringUtf8());
			if (proto.hasIsoCountryAlpha3())
				json.put("iso_country_alpha3", proto.getIsoCountryAlpha3Bytes().toStringUtf8());
			if (proto.hasPostalCode())
				json.put("postal_code", proto.getPostalCodeBytes().toStringUtf8());
			if (proto.hasThoroughfare())
				json.put("thoroughfare", proto.getThoroughfareBytes().toStringUtf8());
			if (proto.hasSubThoroughfare())
				json.put("sub_thoroughfare", proto.getSubThoroughfareBytes().toStringUtf8());
			if (proto.hasCountryName())
				json.put("country_name", proto.getCountryNameBytes().toStringUtf8());
			if (proto.hasAddressLocale())
				json.put("address_locale", proto.getAddressLocaleBytes().toStringUtf8());
		}
		catch (JSONException e)
		{
			// Only the JSON building is guarded here; failures inside the final parse are logged
			// by parseFromJSON rather than thrown.
			throw new InvalidMappingException("Invalid LocationResult proto mapping", e);
		}
		return new LocationResult(json);
	}

	/**
	 * Sets each proto field only when the model knows it. Coordinates go with the outdoor
	 * timestamp as a group, and the indoor point goes with its timestamp only when hasPoint holds,
	 * because the setters take primitives and unboxing a null would throw.
	 */
	public LocationResultProto.LocationResult toProto()
	{
		LocationResultProto.LocationResult.Builder builder = LocationResultProto.LocationResult.newBuilder();

		if (hasCoordinates())
		{
			builder.setOutdoorTimestamp(outTs);
			builder.setLatitude(latitude);
			builder.setLongitude(longitude);
		}

		if (retailId != null)
		{
			builder.setRetailId(retailId);
		}

		if (hasPoint())
		{
			builder.setIndoorTimestamp(inTs);

			builder.mergeLocationPoint(LocationPointProto.LocationPoint.newBuilder()
					.setX(x)
					.setY(y)
					.setFloor(floor)
					.setPrecision(precision)
					.setFloorPrecision(getFloorPrecision())
					.build());
		}

		if (address != null)
		{

			if (address.getSubLocality() != null)
			{
				builder.setSubLocality(address.getSubLocality());
			}

			if (address.getLocality() != null)
			{
				builder.setLocality(address.getLocality());
			}

			if (address.getAdminArea() != null)
			{
				builder.setAdminArea(address.getAdminArea());
			}

			if (address.getSubAdminArea() != null)
			{
				builder.setSubAdminArea(address.getSubAdminArea());
			}

			if (address.getCountryCode() != null)
			{
				// The address's country code goes into the alpha-3 country field, and its locale
				// is turned into a string by LocaleUtils.
				builder.setIsoCountryAlpha3(address.getCountryCode());
			}

			if (address.getLocale() != null)
			{
				builder.setAddressLocale(LocaleUtils.formatLocale(address.getLocale()));
			}

			if (address.getPostalCode() != null)
			{
				builder.setPostalCode(address.getPostalCode());
			}

			if (address.getThoroughfare() != null)
			{
				builder.setThoroughfare(address.getThoroughfare());
			}

			if (address.getSubThoroughfare() != null)
			{
				builder.setSubThoroughfare(address.getSubThoroughfare());
			}

			if (address.getCountryName() != null)
			{
				builder.setCountryName(address.getCountryName());
			}

		}

		return builder.build();
	}
}
