package com.nornera.android.adclick;

/**
 * Holds the state and the optional message of an update result.
 */
public class UpdateResult
{

  public enum UpdateState
  {
    /**
     * The update configuration is disabled.
     * {@link UpdateResult#disabled()} creates such a result with a null message.
     */
    DISABLED,

    /**
     * The update configuration is not disabled and is not a forced update.
     */
    DEFAULT,

    /**
     * The update configuration signalled a force-update.
     */
    FORCE_UPDATE
  }

  private UpdateState state;
  private String message;

  /**
   * Leaves message null. It is used by disabled() and createDefault().
   */
  private UpdateResult(UpdateState state)
  {
    this.state = state;
  }

  public UpdateResult(String message, UpdateState state)
  {
    this.message = message;
    this.state = state;
  }

  public String getMessage()
  {
    return message;
  }

  public UpdateState getState()
  {
    return state;
  }

  public boolean isDefault()
  {
    // True only for DEFAULT. DISABLED and FORCE_UPDATE both return false.
    return getState() == UpdateState.DEFAULT;
  }

  public static UpdateResult disabled()
  {
    return new UpdateResult(UpdateState.DISABLED);
  }

  /**
   * The policy of a request that sets none: no key to cache it under, so no caching.
   */
  public static UpdateResult createDefault()
  {
    // The message is null here, as it is with disabled().
    return new UpdateResult(UpdateState.DEFAULT);
  }
}
