package com.nornera.android.profile;

import android.content.Context;
import android.support.annotation.Nullable;

import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.models.util.PersistentModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class encapsulating user profile information, which consists on: {@link Gender}, age range and/or {@link Date} of birth.
 */
public class UserProfile extends PersistentModel {
  private static final long serialVersionUID = -1436729049804573382L;

  private static final int VERSION = 0;
  private static final boolean CRYPTOGRAPHY_ENABLED = true;

  private static final String UNIQUE_NAME = "UserProfile";

  /**
   * Day precision only. A birthdate of 3 July 1990 at 15:20 is written as "07/03/1990", and the
   * time is lost on save. The English locale keeps the output independent of the device language.
   */
  private static final SimpleDateFormat sDateFormat = new SimpleDateFormat( "MM/dd/yyyy", Locale.ENGLISH );

  /**
   * Zero means "no bound". setAgeRange clamps negatives to it, and parseToJSON leaves zero ages
   * out.
   */
  public static final int AGE_UNDEFINED = 0;

  private Date mBirthdate;
  private com.nornera.android.profile.UserProfile.Gender mGender;
  private int mMaxAge;
  private int mMinAge;

  /**
   * Possible values for Gender.
   */

  public enum Gender {

    /**
     * Representation for male gender
     */
    MALE( "masculine" ),

    /**
     * Representation for female gender
     */
    FEMALE( "feminine" ),

    /**
     * Representation for undefined gender.
     */
    UNDEFINED( "undefined" );


    private final String value;


    Gender( String value ) {
      this.value = value;
    }


    /**
     * Create a Gender from it respective string value.
     *
     * @param genderStr String representation of the gender to be translated.
     * @return Respective Gender object. Returns 'UNDEFINED' if arg could not be translated.
     */
    public static com.nornera.android.profile.UserProfile.Gender genderFromValue( String genderStr ) {

      // Matching is exact and case-sensitive on the stored strings. Null and any unknown string
      // both give UNDEFINED.
      if ( genderStr == null || genderStr.equals( UNDEFINED.value ) )
        return UNDEFINED;

      if ( genderStr.equals( MALE.value ) )
        return MALE;

      if ( genderStr.equals( FEMALE.value ) )
        return FEMALE;

      return UNDEFINED;
    }


    public String getValue() {
      return value;
    }


    @Override
    public String toString() {
      return value;
    }
  }


  /**
   * Constructor.
   */
  public UserProfile() {
    // Also used as an empty carrier by getSavedProfile and clearSavedProfile.
    this( UserProfile.Gender.UNDEFINED, null, AGE_UNDEFINED, AGE_UNDEFINED );
  }


  /**
   * Constructor.
   *
   * @param gender   Gender to initialize the object
   * @param birthday Birthday to initialize the object
   */
  public UserProfile( com.nornera.android.profile.UserProfile.Gender gender, @Nullable Date birthday ) {
    this( gender, birthday, AGE_UNDEFINED, AGE_UNDEFINED );
  }


  /**
   * Constructor.
   *
   * @param gender Gender to initialize the object
   * @param minAge Minimum age for a segmentation group
   * @param maxAge Maximum age for a segmentation group
   */
  public UserProfile( com.nornera.android.profile.UserProfile.Gender gender, int minAge, int maxAge ) {
    this( gender, null, minAge, maxAge );
  }


  /**
   * Full constructor.
   *
   * @param gender   Gender to initialize the object
   * @param birthday Birthday to initialize the object
   * @param minAge   Minimum age for a segmentation group
   * @param maxAge   Maximum age for a segmentation group
   */
  private UserProfile( com.nornera.android.profile.UserProfile.Gender gender,
                       @Nullable Date birthday,
                       int minAge,
                       int maxAge ) {
    // Goes through the setters, so null gender becomes UNDEFINED, a future birthdate is dropped
    // and negative ages become 0.
    super( VERSION, CRYPTOGRAPHY_ENABLED );

    setGender( gender );
    setBirthdate( birthday );
    setAgeRange( minAge, maxAge );
  }


  /**
   * Retrieve the user profile previously saved, if any.
   *
   * @param context A valid android {@link Context}
   * @return {@link UserProfile} object reconstructed from the data persisted or null if no data has
   * previously been saved.
   */
  @Nullable
  public static com.nornera.android.profile.UserProfile getSavedProfile( Context context ) {
    com.nornera.android.profile.UserProfile userProfile = new com.nornera.android.profile.UserProfile();
    // A failed restore gives null rather than a default profile.
    if ( !userProfile.restore( context ) )
      return null;

    return userProfile;
  }


  /**
   * Clear the saved profile.
   *
   * @param context A valid android {@link Context}
   * @return true if the local profile was cleared successfully, false otherwise
   */
  public static boolean clearSavedProfile( Context context ) {
    com.nornera.android.profile.UserProfile userProfile = new com.nornera.android.profile.UserProfile();
    return userProfile.clear( context );
  }


  /**
   * Get user's birth date.
   *
   * @return {@link Date} containing user's birth date or null if none
   */
  @Nullable
  public Date getBirthdate() {
    return mBirthdate;
  }


  /**
   * Set user's birth date.
   *
   * @param birthdate A valid {@link Date} or null to reset user's birth date.
   */
  public void setBirthdate( @Nullable Date birthdate ) {
    // A future birthdate is replaced by null, not ignored, so it also clears any earlier value.
    if ( birthdate != null && birthdate.getTime() > System.currentTimeMillis() )
      mBirthdate = null;
    else
      mBirthdate = birthdate;
  }


  /**
   * Get user's {@link com.nornera.android.profile.UserProfile.Gender}.
   *
   * @return The user's {@link com.nornera.android.profile.UserProfile.Gender}.
   */
  public com.nornera.android.profile.UserProfile.Gender getGender() {
    return mGender;
  }


  /**
   * Set user's {@link com.nornera.android.profile.UserProfile.Gender}.
   *
   * @param gender One of the possible values of the enum {@code Gender}. If 'null' is passed in,
   *               it will default to 'UNDEFINED'.
   */
  public void setGender( com.nornera.android.profile.UserProfile.Gender gender ) {
    mGender = gender != null ? gender : UserProfile.Gender.UNDEFINED;
  }


  /**
   * Set age range for user segmentation
   *
   * @param minAge minimum age
   * @param maxAge maximum age
   */
  public void setAgeRange( int minAge, int maxAge ) {
    // Avoid negative number
    mMinAge = Math.max( 0, minAge );
    // Each bound is clamped on its own and their order is not checked. (-5, 30) becomes 0–30.
    mMaxAge = Math.max( 0, maxAge );
  }


  /**
   * Get minimum age for user segmentation
   *
   * @return minimum age
   */
  public int getMinAge() {
    return mMinAge;
  }


  /**
   * Get maximum age for user segmentation
   *
   * @return maximum age
   */
  public int getMaxAge() {
    return mMaxAge;
  }


  @Override
  public JSONObject parseToJSON()
          throws InvalidMappingException {
    return parseToJSON( null );
  }


  public JSONObject parseToJSON( JSONObject json )
          throws InvalidMappingException {
    // When a JSONObject is passed in, the keys are added to it and the same object is returned.
    if ( json == null )
      json = new JSONObject();

    try {
      if ( mBirthdate != null )
        json.put( "birthdate", sDateFormat.format( mBirthdate ) );

      if ( mGender != null && mGender != UserProfile.Gender.UNDEFINED )
        json.put( "gender", mGender.getValue() );

      // Zero bounds are omitted, and parseFromJSON's optInt default turns them back into
      // AGE_UNDEFINED.
      if ( mMinAge > 0 )
        json.put( "min_age", mMinAge );

      if ( mMaxAge > 0 )
        json.put( "max_age", mMaxAge );

    } catch ( JSONException e ) {
      throw new InvalidMappingException( "UserProfile mapping has failed", e );
    }

    return json;
  }


  @Override
  public void parseFromJSON( JSONObject json )
          throws InvalidMappingException {
    try {
      // Fields are assigned directly, not through the setters, so the clamping and the future-date
      // rule are not re-applied to stored data.
      mMinAge = json.optInt( "min_age", AGE_UNDEFINED );
      mMaxAge = json.optInt( "max_age", AGE_UNDEFINED );

      // Parsed as midnight of that day in the default time zone. A malformed string surfaces as
      // InvalidMappingException.
      if ( json.has( "birthdate" ) )
        mBirthdate = sDateFormat.parse( json.getString( "birthdate" ) );
      else
        mBirthdate = null;

      if ( json.has( "gender" ) )
        mGender = com.nornera.android.profile.UserProfile.Gender.genderFromValue( json.getString( "gender" ) );
      else
        mGender = com.nornera.android.profile.UserProfile.Gender.UNDEFINED;

    } catch ( JSONException | ParseException e ) {
      throw new InvalidMappingException( e.getMessage(), e );
    }
  }


  @Override
  public boolean save( Context context ) {
    return super.save( context );
  }


  @Override
  public boolean restore( Context context ) {
    return super.restore( context );
  }


  @Override
  public boolean clear( Context context ) {
    boolean cleared = super.clear( context );
    // Fields are reset only when the stored copy was removed; otherwise this object keeps its
    // values.
    if ( cleared ) {
      mBirthdate = null;
      mGender = Gender.UNDEFINED;

      mMinAge = mMaxAge = AGE_UNDEFINED;
    }
    return cleared;
  }


  /**
   * Check if this user profile has been persisted.
   *
   * @param context A valid android {@link Context}
   * @return true if this user profile has been persisted successfully, false otherwise
   */
  public boolean isSaved( Context context ) {
    // A missing saved profile gives null, and equals then returns false.
    return equals( getSavedProfile( context ) );
  }

  /**
   * Check if this user profile has valid data.
   *
   * @return true if this user profile has valid data, false otherwise
   */
  public boolean isValid() {
    // Valid when any one holds: a birthdate, a defined gender, or both age bounds above zero. For
    // example, no birthdate, UNDEFINED gender and ages 18–0 is invalid.
    return !( mBirthdate == null &&
            mGender == UserProfile.Gender.UNDEFINED &&
            ( mMinAge <= 0 || mMaxAge <= 0 ) );
  }


  @Override
  public String toString() {
    return String.format( Locale.US,
            "[Birthdate:%s] [Gender:%s] [Age Range:%s-%s]",
            ( mBirthdate != null ? sDateFormat.format( mBirthdate ) : null ),
            mGender,
            mMinAge,
            mMaxAge );
  }


  private boolean compareDates(Date date1, Date date2){
    // Compares only the day, month and year, ignoring the time of day
    return sDateFormat.format( date1 ).equals( sDateFormat.format( date2 ) );
  }

  @Override
  public boolean equals( Object o ) {
    if ( this == o ) return true;
    if ( o == null || getClass() != o.getClass() ) return false;

    com.nornera.android.profile.UserProfile that = (com.nornera.android.profile.UserProfile) o;

    // Check Birthdates
    if ( mBirthdate != null ?
            that.mBirthdate == null || !compareDates(mBirthdate, that.mBirthdate) :
            that.mBirthdate != null )
      return false;

    // Check Gender
    if ( mGender != that.mGender )
      return false;

    // Check minAge
    if ( mMinAge != that.mMinAge )
      return false;

    // Check maxAge
    if ( mMaxAge != that.mMaxAge )
      return false;

    return true;
  }


  @Override
  public int hashCode() {
    int result;

    // Hashes the formatted date rather than the Date, so profiles that equals treats as equal also
    // hash alike.
    result = ( mBirthdate != null ? sDateFormat.format( mBirthdate ).hashCode() : 0 );

    result = 31 * result + mMinAge;
    result = 31 * result + mMaxAge;
    result = 31 * result + ( mGender != null ? mGender.hashCode() : 0 );

    return result;
  }


  @Override
  public String getUniqueName() {
    return UNIQUE_NAME;
  }


  @Override
  protected void onUpgrade( int oldVersion,
                            String oldJsonData ) {

  }


  @Override
  protected void onDowngrade( int oldVersion,
                              String newJsonData ) {

  }
}
