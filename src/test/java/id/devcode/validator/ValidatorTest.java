/*
 * Checks that a custom length constraint is applied only when validation runs for the group it is
 * declared in, by validating the same offending bean once for that group and once for another.
 */
package id.devcode.validator;

import static org.junit.Assert.assertEquals;

import jakarta.validation.Constraint;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.Payload;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.junit.Test;

public class ValidatorTest {

  @Retention(RetentionPolicy.RUNTIME)
  @Constraint(validatedBy = MaxLengthValidator.class)
  public @interface MaxLength {
    String message() default "too long";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    int value();
  }

  public static class MaxLengthValidator extends AbstractConstraintValidator<MaxLength, String> {

    @Override
    protected boolean validate(final String value, final MaxLength annotation, final ConstraintValidatorContext context) {
      // A length equal to the limit passes; for the bean's "abcd" against a limit of 3, 4 <= 3 is
      // false, giving one violation.
      return value.length() <= annotation.value();
    }
  }

  static class Bean {
    /**
     * Declared only in OnCreate, so validation for any other group skips it.
     */
    @MaxLength(value = 3, groups = ValidatorGroup.OnCreate.class)
    String name = "abcd";
  }

  @Test
  public void checksOnlyTheGroupValidatedFor() {
    final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
    assertEquals(1, validator.validate(new Bean(), ValidatorGroup.OnCreate.class).size());
    // OnUpdate is not among the constraint's groups, so no violations are reported.
    assertEquals(0, validator.validate(new Bean(), ValidatorGroup.OnUpdate.class).size());
  }
}
