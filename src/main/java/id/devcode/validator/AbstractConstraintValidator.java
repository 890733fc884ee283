package id.devcode.validator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.lang.annotation.Annotation;

/**
 * implement by validator class to avoid
 * multiple initialize method implementation
 * in the same validator class
 *
 * @param <A> annotation types
 * @param <T> field types
 */
public abstract class AbstractConstraintValidator<A extends Annotation, T> implements ConstraintValidator<A, T> {

  /**
   * Set by initialize and read on every isValid call; stays null if isValid runs before
   * initialize.
   */
  private A annotation;

  @Override
  public void initialize(final A constraintAnnotation) {
    annotation = constraintAnnotation;
  }

  @Override
  public boolean isValid(final T value, final ConstraintValidatorContext constraintValidatorContext) {
    return validate(value, annotation, constraintValidatorContext);
  }

  /**
   * Subclasses get constraint attributes from the annotation argument, so they need not override
   * initialize.
   */
  protected abstract boolean validate(final T value, final A annotation, final ConstraintValidatorContext constraintValidatorContext);
}
