/*
 * Data model for a named place on a retail map. It holds an identifier and version, the map it
 * belongs to, the id of its shape in the SVG, a text rectangle's position, size and angle, and its
 * categories. Each field carries a JsonField annotation naming its JSON key, and the JSON
 * constructor calls the inherited parseFromJSON, so the JSON mapping is done in JsonModel rather
 * than here.
 */
package com.nornera.android.models;

import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.models.util.JsonModel;

import java.util.List;

import org.json.JSONObject;

public class MapPlace extends JsonModel {

	private static final long serialVersionUID = -4713976452999546654L;

	/**
	 * The field is named identifier but is mapped to the key id and exposed as getId and setId.
	 */
	@JsonField(name = "id")
	private String identifier;

	@JsonField(name = "version")
	private long version;

	@JsonField(name = "name")
	private String name;

	@JsonField(name = "retail_map_id")
	private String retailMapId;

	@JsonField(name = "svg_id")
	private String svgId;

	/**
	 * The five text rectangle values are primitive floats, so an instance that never received them
	 * holds 0 rather than null.
	 */
	@JsonField(name = "text_rect_x")
	private float textRectX;

	@JsonField(name = "text_rect_y")
	private float textRectY;

	@JsonField(name = "text_rect_width")
	private float textRectWidth;

	@JsonField(name = "text_rect_height")
	private float textRectHeight;

	@JsonField(name = "text_rect_angle")
	private float textRectAngle;

	@JsonField(name = "categories")
	private List<Category> categories;

	public MapPlace()
	{
	}

	public MapPlace(JSONObject json) throws InvalidMappingException
	{
		parseFromJSON(json);
	}

	public String getId()
	{
		return identifier;
	}

	public void setId(String identifier)
	{
		this.identifier = identifier;
	}

	public String getSvgId()
	{
		return svgId;
	}

	public void setSvgId(String svgId)
	{
		this.svgId = svgId;
	}

	public long getVersion()
	{
		return version;
	}

	public void setVersion(long version)
	{
		this.version = version;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public float getTextRectX()
	{
		return textRectX;
	}

	public void setTextRectX(float textRectX)
	{
		this.textRectX = textRectX;
	}

	public float getTextRectY()
	{
		return textRectY;
	}

	public void setTextRectY(float textRectY)
	{
		this.textRectY = textRectY;
	}

	public float getTextRectWidth()
	{
		return textRectWidth;
	}

	public void setTextRectWidth(float textRectWidth)
	{
		this.textRectWidth = textRectWidth;
	}

	public float getTextRectHeight()
	{
		return textRectHeight;
	}

	public void setTextRectHeight(float textRectHeight)
	{
		this.textRectHeight = textRectHeight;
	}

	public float getTextRectAngle()
	{
		return textRectAngle;
	}

	public void setTextRectAngle(float textRectAngle)
	{
		this.textRectAngle = textRectAngle;
	}

	public String getRetailMapId()
	{
		return retailMapId;
	}

	public void setRetailMapId(String retailMapId)
	{
		this.retailMapId = retailMapId;
	}

	/**
	 * The getter and setter pass the list by reference, so callers share the stored list and can
	 * change it.
	 */
	public List<Category> getCategories()
	{
		return categories;
	}

	public void setCategories(List<Category> categories)
	{
		this.categories = categories;
	}



}
