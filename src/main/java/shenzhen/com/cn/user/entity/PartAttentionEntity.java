/*
 * Wraps a single PartEntity, stored under positionDTO, with a plain getter and setter.
 */
package shenzhen.com.cn.user.entity;

public class PartAttentionEntity {

    private PartEntity positionDTO;

    public PartEntity getPositionDTO() {
        return positionDTO;
    }

    public void setPositionDTO(PartEntity positionDTO) {
        this.positionDTO = positionDTO;
    }


}
