package id.devcode.validator;

/**
 * Validator grouping, allowing separate set of constraints to be applied
 * during persisting and updating data.
 */
public class ValidatorGroup {

  /**
   * group validator when data is created
   */
  public interface OnCreate {
  }

  /**
   * group validator when data is updated
   */
  public interface OnUpdate {
  }
}
