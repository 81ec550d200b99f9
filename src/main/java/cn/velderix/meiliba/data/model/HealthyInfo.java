package cn.velderix.meiliba.data.model;

/**
 * User health record (GET TabHealth/mlbHealth_FindUserHealthInfo), handed to
 * HealthyView.onGetHealthySuccessed: the health index (0 to 100), body shape, skin colour and
 * constitution with what each means, and the advice.
 */
public class HealthyInfo {
    private float healthNumber;
    private String shape;
    private String shapeDesc;
    private String bodyColor;
    private String bodyColorDesc;
    private String constitution;
    private String constitutionDesc;
    private String advice;

    public float getHealthNumber() {
        return healthNumber;
    }

    public String getShape() {
        return shape;
    }

    public String getShapeDesc() {
        return shapeDesc;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public String getBodyColorDesc() {
        return bodyColorDesc;
    }

    public String getConstitution() {
        return constitution;
    }

    public String getConstitutionDesc() {
        return constitutionDesc;
    }

    public String getAdvice() {
        return advice;
    }
}
