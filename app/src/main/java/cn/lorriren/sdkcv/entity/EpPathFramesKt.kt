/*
 * Maps EpPathFrames to the domain PathFrames, passing all three fields through unchanged.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.PathFrames

fun EpPathFrames.mapToPathFrames(): PathFrames {
    return PathFrames(path, frames, useFrames)
}
