package com.quarivik.model.model

class RankData
