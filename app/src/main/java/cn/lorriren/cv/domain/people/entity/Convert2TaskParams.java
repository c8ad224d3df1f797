package cn.lorriren.cv.domain.people.entity;

/**
 * An image that can be turned into the parameters of a CV task.
 */
public interface Convert2TaskParams {
    TaskParams convert();
}
